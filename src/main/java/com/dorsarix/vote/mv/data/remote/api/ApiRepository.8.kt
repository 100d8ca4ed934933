package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.AptItem
import com.dorsarix.vote.mv.data.remote.entity.LoginInfoMeta
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.data.remote.entity.req.ReqInsertBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogIn
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogout
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResLogIn
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserListFromErp

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.Response

/**
 * [ApiInterface] 호출을 감싸서 응답 문자열을 각 응답 모델로 변환해 돌려주는 레퍼지토리.
 */
class ApiRepository private constructor(private val API: ApiInterface) : ApiDataSource {

    override fun getVoteUserListFromErp(idx: Int, dong: String, ho: String): Observable<ResVoteUserListFromErp> {
        // The headers are built when this method is called, not when the stream is subscribed,
        // because `Observable.just` takes an already-computed value. Resubscribing to the same
        // Observable reuses those headers.
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    // `Observable.just` emits once, so `switchMap` starts exactly one call per
                    // subscription and has nothing to cancel.
                    API.getVoteUserListFromErp(it,idx,dong,ho).onApiError()}
                .map {
                    val result: ResVoteUserListFromErp
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            // If parsing throws inside `map`, the stream ends with `onError`
                            // instead of emitting a result.
                            result = parseByTargetModel(res, ResVoteUserListFromErp::class.java)
                            // The HTTP status overwrites any `res_code` the parsed body carried,
                            // so callers always see the transport status.
                            result.res_code = it.code()
                        } else {
                            // A missing body still yields a result object rather than an error.
                            // `success` is forced to false so callers can tell it apart from a
                            // parsed reply.
                            result = ResVoteUserListFromErp(null)
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        // Only status 1981 skips reading the error body and goes straight to the
                        // fallback result. Every other unsuccessful status tries to parse the
                        // error body into the same response model. Each method repeats this
                        // branch, so a change to it must be made in all of them.
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                // An OkHttp response body can be read only once, so `string()`
                                // consumes the error body here. Nothing later can read it again.
                                result = parseByTargetModel(errRes.string(), ResVoteUserListFromErp::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResVoteUserListFromErp(null)
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResVoteUserListFromErp(null)
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }
    }

    /**
     * Sends the article as a plain request body built by `getRequestPlain` and maps the reply to
     * `ResBase`. The branch structure is the same as in `getVoteUserListFromErp`.
     */
    override fun insertBoardArticle(req: ReqInsertBoardArticle): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.createBoardArticle(it, getRequestPlain(req)).onApiError() }
                .map {
                    val result: ResBase
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResBase::class.java)
                            result.res_code = it.code()
                        } else {
                            // The fallback is built with `false` and `success` is still set to
                            // false explicitly afterwards. Both must stay false for callers to
                            // read this as a failure.
                            result = ResBase(false)
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResBase::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResBase(false)
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResBase(false)
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }

    }

    /**
     * This is the only call here that builds headers with `getDefaultHeaders(false)`; every other
     * call passes true.
     */
    override fun login(req: ReqLogIn): Observable<ResLogIn> {
        return Observable.just(getDefaultHeaders(false))
                .switchMap {
                    MyLog.e()
                    API.login(it, getRequestPlain(req)).onApiError() }
                .map {
                    val result: ResLogIn
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResLogIn::class.java)
                            result.res_code = it.code()
                        } else {
                            // The placeholder login uses -1 and -1L for its numeric fields, empty
                            // strings, null and false flags, with an empty `AptItem` list. Callers
                            // receive a non-null object whose `success` is false. The same literal
                            // appears five times, so a change to `LoginInfoMeta`'s constructor
                            // must update each copy.
                            result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResLogIn::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }
    }

    /**
     * Takes no request body and sends only the default headers. Replies are mapped to `ResLogIn`
     * exactly as in `login`.
     */
    override fun loginInfo(): Observable<ResLogIn> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.loginInfo(it).onApiError() }
                .map {
                    val result: ResLogIn
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResLogIn::class.java)
                            result.res_code = it.code()
                        } else {
                            result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResLogIn::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }

    }

    /**
     * Sends `req.map` instead of a plain body, unlike `login` and `insertBoardArticle`. The
     * request's map form therefore decides what the server receives.
     */
    override fun logout(req: ReqLogout): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.logout(it, req.map).onApiError() }
                .map {
                    val result: ResBase
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResBase::class.java)
                            result.res_code = it.code()
                        } else {
                            result = ResBase(false)
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResBase::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResBase(false)
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResBase(false)
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }
    }

    /**
     * Same mapping as `logout`. The fallbacks here use the no-argument `ResBase()`, so `success`
     * is set to false explicitly after construction.
     */
    override fun postApprovalRequestConfirm(req: ReqApprovalRequestConfirm): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.postApprovalRequestConfirm(it, req.map).onApiError() }
                .map {
                    val result: ResBase
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResBase::class.java)
                            result.res_code = it.code()
                        } else {
                            result = ResBase()
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResBase::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResBase()
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResBase()
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }
    }

    /**
     * The caller builds the `RequestBody`, and it is passed through unchanged.
     */
    override fun postApprovalSignConfirm(req: RequestBody): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.postApprovalSignConfirm(it, req).onApiError() }
                .map {
                    val result: ResBase
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResBase::class.java)
                            result.res_code = it.code()
                        } else {
                            result = ResBase()
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResBase::class.java)
                                result.res_code = it.code()
                            } else {
                                result = ResBase()
                                result.res_code = it.code()
                                result.success = false
                            }
                        } else {
                            result = ResBase()
                            result.res_code = it.code()
                            result.success = false
                        }
                    }
                    result
                }
    }

    /**
     * Unlike the methods above, this one never sets `res_code` or `success` on the result.
     * Fallback objects keep whatever defaults `ResParkSearchCarInfo()` gives, and parsed ones keep
     * what the body contained.
     */
    override fun postParkSearchCarInfo(req: ReqParkSearchCarInfo): Observable<ResParkSearchCarInfo> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.postParkSearchCarInfo(it, req.map).onApiError() }
                .map {
                    val result: ResParkSearchCarInfo
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResParkSearchCarInfo::class.java)
                        } else {
                            // A null body gives a default-constructed object, so callers cannot
                            // read the HTTP status from it.
                            result = ResParkSearchCarInfo()
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResParkSearchCarInfo::class.java)
                            } else {
                                result = ResParkSearchCarInfo()
                            }
                        } else {
                            result = ResParkSearchCarInfo()
                        }
                    }
                    result
                }
    }

    /**
     * Follows the same pattern as `postParkSearchCarInfo`: no `res_code` or `success` is written,
     * so the result reflects only the parsed body or the defaults.
     */
    override fun postParkSearchCarNumber(req: ReqParkSearchCarNumber): Observable<ResParkSearchCarNumber> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    API.postParkSearchCarNumber(it, req.map).onApiError() }
                .map {
                    val result: ResParkSearchCarNumber
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = parseByTargetModel(res, ResParkSearchCarNumber::class.java)
                        } else {
                            // The default-constructed result stands for an empty reply. It carries
                            // no HTTP status.
                            result = ResParkSearchCarNumber()
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = parseByTargetModel(errRes.string(), ResParkSearchCarNumber::class.java)
                            } else {
                                result = ResParkSearchCarNumber()
                            }
                        } else {
                            result = ResParkSearchCarNumber()
                        }
                    }
                    result
                }
    }

}
