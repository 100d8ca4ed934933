package com.dorsarix.vote.mv.data.remote.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCheckSMS
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCreateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqDeleteAttachFiles
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqG
import com.dorsarix.vote.mv.data.remote.entity.req.ReqJson
import com.dorsarix.vote.mv.data.remote.entity.req.ReqPlain
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalList
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResCheckUpdate
import com.dorsarix.vote.mv.data.remote.entity.res.ResCreateComment
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import retrofit2.Response

/**
 * The generic parse helper passes a Class<T> through TypeToken, which loses the static type, so
 * the unchecked cast warning is silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST")
class ApiRepository constructor(
    private val API: ApiInterface
) : ApiDataSource {

    // Body for the synthetic error response built when the call itself fails
    private val emptyBody: ResponseBody
        get() = object : ResponseBody() {
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = 0
            override fun source(): BufferedSource = Buffer()
        }

    /**
     * Not called by the methods in this class; the requests shown use getRequestPlain or a map
     * instead.
     */
    private fun getRequestJson(json: ReqJson): String {
        return Gson().toJson(json)
    }

    private fun getRequestPlain(plain: ReqPlain): String {
        return plain.getQueryString()
    }

    /**
     * A null req serializes to the JSON text null.
     */
    private fun makeJsonStringByReqG(req: ReqG?): String {

        return Gson().toJson(req)
    }

    // Any stream error becomes a response with code 1981, handled below like a failed call
    private fun onApiError(source: Observable<Response<String>>): Observable<Response<String>> {
        // The fallback replaces any upstream error, whether a network failure or an exception
        // thrown while building the request, so subscribers of these methods never see onError
        // from the call itself. The map step after it can still throw, for example when Gson
        // rejects the body.
        return source.onErrorResumeNext(
            Observable.just(Response.error(1981, this.emptyBody))
        )
    }

    private fun <T>parseByTargetModel(json: String, clazz: Class<T>): T {
        // The full response text is logged before parsing, including error bodies.
        MyLog.e("src = $json")
        // TypeToken.get(clazz).type is the raw class, so generic field types inside the target
        // model rely on their declared field types. Gson returns null for an empty or
        // whitespace-only string, which the callers' ?. chains then treat like a missing body.
        return Gson().fromJson<T>(json, TypeToken.get(clazz).type )
    }

    override fun checkForUpdate(): Observable<ResCheckUpdate> {

        // The false flag is passed for calls made before sign-in (update check, SMS check,
        // password lookup). The true flag is used for board, attachment, registration and approval
        // calls; the flag's effect is decided by getDefaultHeaders.
        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.checkForUpdate(header))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    // A successful status with a null body, or a body Gson parses to null, yields
                    // the default object marked success = false. A parsed body keeps whatever
                    // success value the server sent, and only res_code is overwritten.
                    val parsed = src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResCheckUpdate::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResCheckUpdate("", "", "", "").also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                    parsed
                } else {
                    MyLog.e()
                    // Code 1981 only comes from onApiError, so there is no error body to read;
                    // such a failure skips parsing and falls through to the default object with
                    // success = false.
                    if ( res.code() != 1981 ) {
                        // string() consumes the error body, so it can be read only once per
                        // response. A non-2xx status whose body parses keeps the server's own
                        // success flag, so callers should also check res_code.
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResCheckUpdate::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResCheckUpdate("", "", "", "").also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Same flow as checkForUpdate: the plain request is sent as a query string, and the result is
     * always a ResBase with res_code set to the HTTP status or 1981.
     */
    override fun checkSMS(req: ReqCheckSMS): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.checkSMS(header, getRequestPlain(req)))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * On failure the placeholder carries a Meta of 0L, so callers reading the new comment's id get
     * 0 whenever success is false.
     */
    override fun createBoardComment(req: ReqCreateComment): Observable<ResCreateComment> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.createBoardComment(header, getRequestPlain(req)))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResCreateComment::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResCreateComment(ResCreateComment.Meta(0L)).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResCreateComment::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResCreateComment(ResCreateComment.Meta(0L)).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Uses the signed-in header. The request is serialized with getQueryString like the other
     * plain requests.
     */
    override fun deleteAttachFiles(req: ReqDeleteAttachFiles): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.deleteAttachFiles(header, getRequestPlain(req)))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * The board index goes to the interface unchanged; no range check is done here.
     */
    override fun deleteBoardArticle(boardIdx: Long): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.deleteBoardArticle(header, boardIdx))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * The comment index goes to the interface unchanged; no range check is done here.
     */
    override fun deleteBoardComment(commentIdx: Long): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.deleteBoardComment(header, commentIdx))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Unlike the other requests, this one passes req.map straight to the interface instead of a
     * serialized string.
     */
    override fun deleteRegId(req: ReqUpdateRegId): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.deleteRegId(header, req.map))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    }?:ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Password lookup uses the signed-out header.
     */
    override fun findPassword(req: ReqFindPassword): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.findPassword(header, getRequestPlain(req)))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResBase::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    }?:ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Both filter fields go to the interface as separate arguments. The map lambda has no labelled
     * return, so the if/else expression itself is the mapped value.
     */
    override fun getApprovalConfirm(req: ReqApprovalCommonList): Observable<ResApprovalList> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                onApiError(API.getApprovalConfirm(header,req.filterDocumentStatusType,req.begin))
            }
            .map { res ->
                if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResApprovalList::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResApprovalList().also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    if ( res.code() != 1981 ) {
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResApprovalList::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        null
                    }?:ResApprovalList().also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

}
