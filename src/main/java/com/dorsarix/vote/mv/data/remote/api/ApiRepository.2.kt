package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.res.ResApproval
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalDashboard
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalList
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalRequestOpenInfo
import io.reactivex.Observable

// Approval calls: each fetches from the API and maps the response to a model.
// For response code 1981 the error body is not parsed; an unsuccessful model is returned instead.
// onApiError, parseByTargetModel and getDefaultHeaders are declared with the other members of this class.
class ApiRepository(
        private val API: ApiInterface) : ApiDataSource {

    /**
     * Dashboard call: takes no request fields, only the default headers.
     */
    override fun getApprovalDashboard(): Observable<ResApprovalDashboard> {
        // Headers are built once, when this method is called, not when the Observable is
        // subscribed, so a resubscription reuses the same headers.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    // onApiError wraps the raw call before mapping; every branch below relies on
                    // getting a response object with isSuccessful, code, body and errorBody.
                    onApiError(API.getApprovalDashboard(headers))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            // The HTTP status is written onto the parsed model so callers can tell
                            // a successful parse from a fallback and can branch on the code even
                            // when success is set by the body.
                            parseByTargetModel(it, ResApprovalDashboard::class.java).apply {
                                // parseByTargetModel may return null (hence this!!), and then this
                                // line throws inside map, so the Observable ends with an error
                                // instead of emitting a model.
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalDashboard().apply {
                            // apply returns the fresh model itself, so this block is the value of
                            // the elvis expression.
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        // Code 1981 skips the error body entirely. Any other unsuccessful code
                        // tries to parse the error body into the same model type as a success, so
                        // the server's own fields, success included, reach the caller.
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalDashboard::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalDashboard().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalDashboard().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Sends only req.begin; the other fields of the shared request type are ignored here.
     */
    override fun getApprovalDelete(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    // Parsing below follows the same three-way rule as getApprovalDashboard: body,
                    // error body unless code 1981, or an empty unsuccessful model.
                    onApiError(API.getApprovalDelete(headers,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Fetches one item by req.idx and maps it to a single ResApproval rather than a list.
     */
    override fun getApprovalDetail(req: ReqApprovalCommonList): Observable<ResApproval> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalDetail(headers,
                            req.idx))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApproval::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApproval().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        // The 1981 rule applies in every method of this class; if it changes,
                        // every copy has to change together.
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApproval::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApproval().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApproval().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Sends req.filterDocumentStatusType and req.begin, in that order; the argument order must
     * match ApiInterface.getApprovalList.
     */
    override fun getApprovalList(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalList(headers,
                            req.filterDocumentStatusType,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Same request fields and response mapping as getApprovalList, sent to a different endpoint.
     */
    override fun getApprovalNeed(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalNeed(headers,
                            req.filterDocumentStatusType,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Same request fields and response mapping as getApprovalList, sent to the open-list endpoint.
     */
    override fun getApprovalOpenList(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalOpenList(headers,
                            req.filterDocumentStatusType,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Unlike the other list calls, this one sends req.filterDocumentRequestStatus, not
     * filterDocumentStatusType, followed by req.begin.
     */
    override fun getApprovalRequestOpen(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalRequestOpen(headers,
                            req.filterDocumentRequestStatus,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Fetches by req.idx like getApprovalDetail but maps to ResApprovalRequestOpenInfo.
     */
    override fun getApprovalRequestOpenInfo(req: ReqApprovalCommonList): Observable<ResApprovalRequestOpenInfo> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalRequestOpenInfo(headers,
                            req.idx))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalRequestOpenInfo::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalRequestOpenInfo().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalRequestOpenInfo::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalRequestOpenInfo().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalRequestOpenInfo().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }

    /**
     * Same request fields and response mapping as getApprovalList, sent to the write endpoint.
     */
    override fun getApprovalWrite(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    onApiError(API.getApprovalWrite(headers,
                            req.filterDocumentStatusType,
                            req.begin))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            parseByTargetModel(it, ResApprovalList::class.java).apply {
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        if (res.code() != 1981) {
                            res.errorBody()?.let { it ->
                                parseByTargetModel(it.string(), ResApprovalList::class.java).apply {
                                    this!!.res_code = res.code()
                                }
                            } ?: ResApprovalList().apply {
                                this!!.res_code = res.code()
                                success = false
                            }
                        } else ResApprovalList().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    }
                }
    }
}
