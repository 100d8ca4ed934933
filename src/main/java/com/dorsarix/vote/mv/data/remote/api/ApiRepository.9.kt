package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.req.ReqRegisterVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComplainStatus
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdatePassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase

import io.reactivex.Observable

// Remote calls that send or update board, comment, complain, password and registration data,
// each mapping the response to ResBase.
class ApiRepository : ApiDataSource {
    private val API: ApiInterface

    override fun registerVisitcar(req: ReqRegisterVisitCar): Observable<ResBase> {
        // The headers are built when this method is called, not when the Observable is subscribed,
        // because Observable.just takes an already evaluated value. Re-subscribing the same
        // Observable sends those same headers again.
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    // Each call maps the response to exactly one ResBase and never emits an error
                    // for a non-2xx status. The caller has to check success and res_code instead
                    // of relying on onError for HTTP failures.
                    onApiError(API.registerVisitcar(
                            headers = it,
                            map = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            // res_code is overwritten with the HTTP status, so any
                                            // res_code value parsed from the body is replaced. For
                                            // example, a 200 response always ends with res_code =
                                            // 200.
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                // This is the fallback for an empty or unparseable success body.
                                // success is forced to false whatever the constructor would
                                // default it to.
                                ResBase().also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            // Code 1981 is answered without reading the error body
                            if (res.code() == 1981) {
                                // This result is identical to the fallback for an unparseable
                                // error body, so callers cannot tell the two apart except by
                                // res_code.
                                ResBase().also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                // A parsed error body keeps its own success flag,
                                                // and only res_code is replaced by the HTTP status.
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    // When the error body is absent or unparseable, the HTTP
                                    // status is the only information passed on.
                                    ResBase().also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        // The result is never null. Every branch above produces a ResBase whose
                        // res_code equals the HTTP status.
                        returnData
                }
    }

    override fun reqSMS(path: String): Observable<ResBase> {
        // Unlike the other calls here, this one builds headers with getDefaultHeaders(false). The
        // path argument is sent as recvPhone, not as a URL path segment.
        return Observable.just(getDefaultHeaders(false))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.reqSMS(
                            headers = header,
                            recvPhone = path))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                // From here on, fallbacks use ResBase(false) rather than
                                // ResBase(), and success is still set to false explicitly
                                // afterwards.
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            // Code 1981 skips reading the error body, the same as in
                            // registerVisitcar.
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateBoardArticle(boardIdx: Long, req: ReqUpdateBoardArticle): Observable<ResBase> {
        // The request object is sent through getRequestPlain as the body, while the index is
        // passed as its own argument.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardArticle(
                            headers = header,
                            boardIdx = boardIdx,
                            body = getRequestPlain(req)))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                // An empty or unparseable 2xx body still reports failure, with the
                                // HTTP status as res_code.
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            // For code 1981 the error body is left unread and the default failure
                            // result is returned.
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateBoardComment(commentIdx: Long, req: ReqUpdateComment): Observable<ResBase> {
        // This follows the same response mapping as updateBoardArticle, but is keyed by
        // commentIdx.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardComment(
                            headers = header,
                            commentIdx = commentIdx,
                            body = getRequestPlain(req)))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateBoardImportant(boardIdx: Long, status: Boolean): Observable<ResBase> {
        // status is passed straight through as isImportant, and no request object is involved.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardImportant(
                            headers = header,
                            boardIdx = boardIdx,
                            isImportant = status))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                // A 2xx status with no usable body is reported as a failure.
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateComplainArticle(boardIdx: Long, req: ReqWriteComplainArticle): Observable<ResBase> {
        // The article body is sent through getRequestPlain, as in the board update calls.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainArticle(
                            headers = header,
                            boardIdx = boardIdx,
                            body = getRequestPlain(req)))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateComplainStatus(boardIdx: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        // This and updateComplainStatusComplete take the same request type and send it as a map.
        // They differ only in the ApiInterface method called.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainStatus(
                            headers = header,
                            boardIdx = boardIdx,
                            map = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateComplainStatusComplete(boardIdx: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        // This takes the same request type and fields as updateComplainStatus, but calls a
        // different endpoint.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainStatusComplete(
                            headers = header,
                            boardIdx = boardIdx,
                            map = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updatePassword(req: ReqUpdatePassword): Observable<ResBase> {
        // The password request is sent as a map built by req.getMap().
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updatePassword(
                            headers = header,
                            map = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        // If parsing fails, the HTTP code is used as the only
                                        // result detail.
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    override fun updateRegId(req: ReqUpdateRegId): Observable<ResBase> {
        // The registration id request is sent as a map, with the same response mapping as the
        // other calls.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateRegId(
                            headers = header,
                            map = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            val resData: ResBase? =
                                    res.body()?.let { it ->
                                        val item : String = it
                                        MyLog.e("it = ${it}")
                                        parseByTargetModel(item, ResBase::class.java)?.also {
                                            it.res_code = res.code()
                                        }
                                    }
                            if (resData != null) {
                                resData
                            } else {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            // Code 1981 returns the default failure without reading the error
                            // body, matching every other call in this class.
                            if (res.code() == 1981) {
                                ResBase(false).also { it.res_code = res.code(); it.success=false }
                            } else {
                                val resError: ResBase? =
                                        res.errorBody()?.let { it ->
                                            val item : String = it.string()
                                            parseByTargetModel(item, ResBase::class.java)?.also {
                                                it.res_code = res.code()
                                            }
                                        }
                                if (resError != null) {
                                    resError
                                } else {
                                    // When neither a parsed error body nor code 1981 applies, only
                                    // the HTTP status is returned.
                                    ResBase(false).also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

}
