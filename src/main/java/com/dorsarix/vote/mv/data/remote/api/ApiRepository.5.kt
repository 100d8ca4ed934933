package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.extension.decrypt
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.PreferenceUtil
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.data.remote.entity.GovDocumentData
import com.dorsarix.vote.mv.data.remote.entity.req.ReqContractList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqGovDocList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContract
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractSummary
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocList
import com.dorsarix.vote.mv.data.remote.entity.res.ResLoungeCategory
import com.dorsarix.vote.mv.data.remote.entity.res.ResNewsGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeDetail
import io.reactivex.Observable
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject

class ApiRepository @Inject
internal constructor(private val API: ApiInterface) : ApiDataSource {
    override fun getContract(idx: Long): Observable<ResContract> {
        // Observable.just evaluates getDefaultHeaders once, when getContract is called, not on
        // each subscription; a re-subscription reuses the same transaction ID and auth token.
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getContract(header, idx))
        }.map { it ->
            var myItem: ResContract
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResContract::class.java)
                    // res_code is set from the HTTP status on every path, so callers can tell a
                    // parsed success from an empty fallback by code and success flag together.
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        // Fallback object for a missing or unparsed body: it carries only the HTTP
                        // status and setSuccess(false), with no payload fields.
                        myItem = ResContract()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    // A successful status with a null body still reports failure, so an empty 2xx
                    // reply is treated as unsuccessful.
                    myItem = ResContract()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // For code 1981 the error body is not parsed
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        // errorBody().string() reads the response stream, so it can be read only
                        // once; calling it again here would not return the same text.
                        val responseString = it.errorBody()!!.string()
                        // The error body is parsed into the same response type as a success body,
                        // so server error fields end up on a ResContract.
                        myItem = parseByTargetModel(responseString, ResContract::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResContract()
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        // An error status with no error body falls back to an empty item with the
                        // status code and success set to false.
                        myItem = ResContract()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContract()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Same flow as getContract: one header map, one request, then the reply is mapped to
    // ResContractGroup with the same fallbacks.
    override fun getContractGroup(): Observable<ResContractGroup> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getContractGroupList(header))
        }.map { it ->
            var myItem: ResContractGroup
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResContractGroup::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResContractGroup()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractGroup()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // Status 1981 gets no error-body parsing here either and maps to an empty
                // unsuccessful ResContractGroup.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResContractGroup::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResContractGroup()
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResContractGroup()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractGroup()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // The request's map is sent as the query parameters; headers and the reply mapping follow the
    // getContract pattern.
    override fun getContractList(req: ReqContractList): Observable<ResContractList> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getContractList(header, req.map))
        }.map { it ->
            var myItem: ResContractList
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResContractList::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResContractList()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractList()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // As in the other calls, 1981 bypasses error-body parsing.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResContractList::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResContractList()
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResContractList()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractList()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Mirrors getContract for ResContractSummary, including the special case for 1981.
    override fun getContractSummary(): Observable<ResContractSummary> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getContractSummary(header))
        }.map { it ->
            var myItem: ResContractSummary
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResContractSummary::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResContractSummary()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractSummary()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResContractSummary::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResContractSummary()
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResContractSummary()
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResContractSummary()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Builds the per-request header map; isLogin decides whether the stored token is read,
    // decrypted and added.
    fun getDefaultHeaders(isLogin: Boolean): MutableMap<String, String> {
        MyLog.e()
        val params = HashMap<String, String>()
        // Asks for a persistent connection on every request, whether or not the call needs login.
        params["Connection"] = "Keep-Alive"
        // Each header map gets a fresh UUID, so two calls made in a row carry different
        // transaction IDs, for example "A-" followed by a 36-character UUID string.
        params["X-HIT-TRANSACTION-ID"] = "A-" + UUID.randomUUID().toString()
        if (isLogin) {
            // An empty string is the default when no token is stored; it is still passed to
            // decrypt and sent as the auth-token header.
            val authToken = PreferenceUtil.getString(MyApp.instance, "newAuthToken", "")
            params["auth-token"] = authToken.decrypt(MyApp.instance)
        }
        // The auth-token entry is filtered out before logging, so the decrypted token never
        // reaches the log while the other headers do.
        MyLog.e("params = " + params.filterKeys { it != "auth-token" })
        return params
    }

    // Fallbacks are built with ResGovDocDetail(null), so the detail payload is null whenever
    // success is false.
    override fun getGovDocDetail(idx: Long): Observable<ResGovDocDetail> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getGovDocDetail(header, idx))
        }.map { it ->
            var myItem: ResGovDocDetail
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResGovDocDetail::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResGovDocDetail(null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResGovDocDetail(null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // Status 1981 maps to ResGovDocDetail(null) without reading the error body.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResGovDocDetail::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResGovDocDetail(null)
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResGovDocDetail(null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResGovDocDetail(null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // The request's map supplies the parameters; the reply is mapped to ResGovDocList.
    override fun getGovDocList(req: ReqGovDocList): Observable<ResGovDocList> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getGovDocList(header, req.map))
        }.map { it ->
            var myItem: ResGovDocList
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResGovDocList::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        // Fallbacks wrap GovDocumentData.Companion.getInstance() rather than null,
                        // so even failed results carry that shared instance.
                        myItem = ResGovDocList(GovDocumentData.Companion.getInstance())
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResGovDocList(GovDocumentData.Companion.getInstance())
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // 1981 skips the error body and returns the shared-instance fallback with success
                // false.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResGovDocList::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResGovDocList(GovDocumentData.Companion.getInstance())
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResGovDocList(GovDocumentData.Companion.getInstance())
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResGovDocList(GovDocumentData.Companion.getInstance())
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Fallbacks are built as ResLoungeCategory(null, null), so both fields are null on failure.
    override fun getLoungeCategoryList(): Observable<ResLoungeCategory> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getLoungeCategories(header))
        }.map { it ->
            var myItem: ResLoungeCategory
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResLoungeCategory::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResLoungeCategory(null, null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResLoungeCategory(null, null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // Status 1981 yields ResLoungeCategory(null, null) with success false and the
                // error body left unread.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResLoungeCategory::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResLoungeCategory(null, null)
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResLoungeCategory(null, null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResLoungeCategory(null, null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Same pattern as getLoungeCategoryList, with ResNewsGroup(null, null) as the empty result.
    override fun getNewsGroupCategories(): Observable<ResNewsGroup> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getNewsGroupCategories(header))
        }.map { it ->
            var myItem: ResNewsGroup
            if (it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResNewsGroup::class.java)
                    myItem.res_code = it.code()
                    if (myItem != null) {
                        myItem
                    } else {
                        myItem = ResNewsGroup(null, null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResNewsGroup(null, null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // 1981 bypasses error-body parsing for news group categories too.
                if (it.code() != 1981) {
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
                        myItem = parseByTargetModel(responseString, ResNewsGroup::class.java)
                        myItem.res_code = it.code()
                        if (myItem != null) {
                            myItem
                        } else {
                            myItem = ResNewsGroup(null, null)
                            myItem.res_code = it.code()
                            myItem.setSuccess(false)
                            myItem
                        }
                    } else {
                        myItem = ResNewsGroup(null, null)
                        myItem.res_code = it.code()
                        myItem.setSuccess(false)
                        myItem
                    }
                } else {
                    myItem = ResNewsGroup(null, null)
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            }
        }
    }

    // Uses early return@map and a when on the status code in place of nested ifs; the outcomes
    // match the other calls for 1981, a missing body, or a parsed body.
    override fun getNoticeDetail(idx: Long): Observable<ResNoticeDetail> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.getNoticeDetail(header, idx))
                }
                .map { response ->
                    if (response.isSuccessful) {
                        MyLog.e()
                        if (response.body() != null) {
                            MyLog.e("it = " + response.body())
                            // The parsed item is returned straight away with the status code
                            // attached; no fallback object is built on this path.
                            val item = parseByTargetModel(response.body()!!, ResNoticeDetail::class.java)
                            item.res_code = response.code()
                            return@map item
                        } else {
                            // Fallbacks hold an empty ArrayList rather than null, so callers can
                            // iterate the result even when success is false.
                            val item = ResNoticeDetail(ArrayList())
                            item.res_code = response.code()
                            item.setSuccess(false)
                            return@map item
                        }
                    } else {
                        MyLog.e()
                        when (response.code()) {
                            // Status 1981 returns the empty-list fallback without reading the
                            // error body.
                            1981 -> {
                                val item = ResNoticeDetail(ArrayList())
                                item.res_code = response.code()
                                item.setSuccess(false)
                                return@map item
                            }
                            else -> {
                                if (response.errorBody() != null) {
                                    // The error body stream is consumed here and parsed as
                                    // ResNoticeDetail.
                                    val responseString = response.errorBody()!!.string()
                                    val item = parseByTargetModel(responseString, ResNoticeDetail::class.java)
                                    item.res_code = response.code()
                                    return@map item
                                } else {
                                    // A non-success status with no error body ends in the
                                    // empty-list fallback with success false.
                                    val item = ResNoticeDetail(ArrayList())
                                    item.res_code = response.code()
                                    item.setSuccess(false)

                                    return@map item
                                }
                            }
                        }
                    }

                }
    }
}
