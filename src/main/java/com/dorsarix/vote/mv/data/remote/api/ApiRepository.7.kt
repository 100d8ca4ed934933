package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqVisitCar
import com.dorsarix.vote.mv.data.remote.entity.res.ResDongHoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResOpenBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarIntro
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteOptionList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserInfo

import io.reactivex.Observable

import java.util.ArrayList

// Calls the vote API through the shared error handling and turns each response into a typed result.
// A response with code 1981 skips error-body parsing and yields an unsuccessful result.
class ApiRepository internal constructor(private val API: ApiInterface) : ApiDataSource {

    override fun getVisitcarList(req: ReqVisitCar): Observable<ResVisitCarList> {
        // getDefaultHeaders(true) runs when this method is called, not when the stream is
        // subscribed. A later resubscription reuses the same headers.
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // onApiError wraps the raw call with the shared error handling. The map below
                // still receives the Response when the status is not successful.
                onApiError(API.getVisitcarList(it, req.map))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    // A successful status with a null body is not treated as success. It falls
                    // through to the default instance with success = false.
                    res.body()?.let {
                        MyLog.e("it = $it")
                        // The body is parsed into the target model. res_code carries the status
                        // code so callers can tell results apart without the Response.
                        parseByTargetModel(it, ResVisitCarList::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVisitCarList().apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    // With this status code, any error body is ignored and the result is always
                    // built empty below.
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            // A non-successful status may still carry a parsed error body.
                            // string() reads the error body, which can be consumed only once.
                            // return@map leaves the map lambda with the parsed model, so the
                            // fallback after ?: runs only when errorBody() is null.
                            return@map parseByTargetModel(string(), ResVisitCarList::class.java).apply {
                                // res_code is always overwritten with the status code. success is
                                // left as the error body parsed it.
                                res_code = res.code()
                            }
                        } ?: ResVisitCarList().apply { res_code = res.code(); success = false }
                    } else {
                        // The result is empty because nothing from the response body is used, and
                        // only res_code is kept.
                        ResVisitCarList().apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    override fun getVisitcarOption(): Observable<ResVisitCarIntro> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVisitcarOption(it))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResVisitCarIntro::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVisitCarIntro().apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVisitCarIntro::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVisitCarIntro().apply { res_code = res.code(); success = false }
                    } else {
                        ResVisitCarIntro().apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * Each method below follows the same steps as getVisitcarList: build headers, call, then parse
     * body, parse error body, or build a default.
     */
    override fun getVoteChk(voteIdx: Int): Observable<ResOpenBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVoteChk(it, voteIdx))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResOpenBase::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResOpenBase().apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResOpenBase::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResOpenBase().apply { res_code = res.code(); success = false }
                    } else {
                        ResOpenBase().apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    override fun getVoteDetail(voteIdx: Int): Observable<ResVoteDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVoteDetail(it, voteIdx))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResVoteDetail::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVoteDetail(null).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVoteDetail::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVoteDetail(null).apply { res_code = res.code(); success = false }
                    } else {
                        ResVoteDetail(null).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    override fun getVoteDong(voteIdx: Int): Observable<ResDongHoList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVoteDong(it, voteIdx))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResDongHoList::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResDongHoList(null).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResDongHoList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResDongHoList(null).apply { res_code = res.code(); success = false }
                    } else {
                        ResDongHoList(null).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * dong narrows the list returned for voteIdx and is passed unchanged to the call.
     */
    override fun getVoteHo(dong: String, voteIdx: Int): Observable<ResDongHoList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVoteHo(it, dong, voteIdx))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResDongHoList::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResDongHoList(null).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResDongHoList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResDongHoList(null).apply { res_code = res.code(); success = false }
                    } else {
                        ResDongHoList(null).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * isProgress selects between the progress and closed list endpoints. Only req.begin from the
     * request is sent.
     */
    override fun getVoteList(req: ReqBaseList, isProgress:Boolean): Observable<ResVoteList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                if(isProgress) onApiError(API.getVoteProgressList(it, req.begin))
                else onApiError(API.getVoteClosedList(it, req.begin))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResVoteList::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVoteList(ArrayList()).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVoteList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVoteList(ArrayList()).apply { res_code = res.code(); success = false }
                    } else {
                        // The result stays an empty list for this status code as well, keeping the
                        // list non-null on every fallback path.
                        ResVoteList(ArrayList()).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    override fun getVoteOption(voteIdx: Int): Observable<ResVoteOptionList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVoteOption(it, voteIdx))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResVoteOptionList::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVoteOptionList(null).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVoteOptionList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVoteOptionList(null).apply { res_code = res.code(); success = false }
                    } else {
                        ResVoteOptionList(null).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * req is passed as given to getVoteUserInfo. Empty or duplicate keys are not checked here.
     */
    override fun getVoteUserInfo(req: Map<String,String>): Observable<ResVoteUserInfo> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // Header and request map are sent together. Any failure surfaces through
                // onApiError or the status handling below.
                onApiError(API.getVoteUserInfo(it, req))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        parseByTargetModel(it, ResVoteUserInfo::class.java).apply {
                            res_code = res.code()
                        }
                    } ?: ResVoteUserInfo(null).apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVoteUserInfo::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVoteUserInfo(null).apply { res_code = res.code(); success = false }
                    } else {
                        ResVoteUserInfo(null).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

}
