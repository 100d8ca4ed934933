/*
 * Implements ApiDataSource on top of an ApiInterface whose calls return
 * Observable<Response<String>>, turning each raw JSON reply into a typed response model. Every
 * public method first builds a header map with getDefaultHeaders, adding the decrypted auth-token
 * only when asked, then switchMaps that map into the Retrofit call wrapped by onApiError, so a
 * failed stream becomes a substitute Response with code 1981 instead of an error. The map step
 * parses the success body or, for a non-1981 failure, the error body with parseByTargetModel, and
 * in most methods stamps the HTTP code into res_code. A missing body, a null parse or the 1981
 * substitute usually yields a locally built model with success false. The class holds no state
 * besides the API reference; each call makes its own Gson and header map.
 */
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
import io.github.lizhangqu.coreprogress.ProgressHelper
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import retrofit2.Response
import com.dorsarix.vote.mv.data.remote.entity.res.ResApproval
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalDashboard
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalRequestOpenInfo
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResCommentList
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo
import com.dorsarix.vote.mv.data.remote.entity.ContactTitle
import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactInfoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactTitleList
import com.dorsarix.lib.extension.decrypt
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
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.data.remote.entity.Notice
import com.dorsarix.vote.mv.data.remote.entity.Reservation
import com.dorsarix.vote.mv.data.remote.entity.ReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.data.remote.entity.Survey
import com.dorsarix.vote.mv.data.remote.entity.TodayNews
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkCommon
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeList
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkMain
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationList
import com.dorsarix.vote.mv.data.remote.entity.res.ResResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyList
import com.dorsarix.vote.mv.data.remote.entity.res.ResTodayNews
import com.dorsarix.vote.mv.data.remote.entity.req.ReqVisitCar
import com.dorsarix.vote.mv.data.remote.entity.res.ResDongHoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResOpenBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarIntro
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteOptionList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserInfo
import com.dorsarix.vote.mv.data.remote.entity.AptItem
import com.dorsarix.vote.mv.data.remote.entity.LoginInfoMeta
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.data.remote.entity.req.ReqInsertBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogIn
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogout
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResLogIn
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserListFromErp
import okhttp3.RequestBody
import com.dorsarix.vote.mv.data.remote.entity.req.ReqRegisterVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComplainStatus
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdatePassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardUpload
import com.dorsarix.vote.mv.util.asMultipart
import com.dorsarix.vote.mv.util.asUri
import okhttp3.MultipartBody

/**
 * [ApiInterface] 호출을 감싸서 응답 문자열을 각 응답 모델로 변환해 돌려주는 레퍼지토리.
 */
@Suppress("UNCHECKED_CAST")
class ApiRepository constructor(
    private val API: ApiInterface
) : ApiDataSource {

    // Body for the synthetic error response built when the call itself fails
    private val emptyBody: ResponseBody
        get() = object : ResponseBody() {
            // The substitute body reports no media type and a length of 0; because emptyBody is a
            // getter, each read builds a new instance, and onApiError reads it once per wrapped
            // call when it builds the replacement response.
            override fun contentType(): MediaType? = null
            override fun contentLength(): Long = 0
            // An empty okio Buffer as the source means any read of this body finds no bytes
            // instead of failing; the callers' 1981 branches do not read it at all.
            override fun source(): BufferedSource = Buffer()
        }

    private fun getRequestJson(json: ReqJson): String {
        return Gson().toJson(json)
    }

    /**
     * Used by the form-style calls: the request object renders itself through getQueryString, and
     * that single String is what the matching ApiInterface method receives as its form body
     * argument.
     */
    private fun getRequestPlain(plain: ReqPlain): String {
        return plain.getQueryString()
    }

    private fun makeJsonStringByReqG(req: ReqG?): String {

        return Gson().toJson(req)
    }

    // Any stream error becomes a response with code 1981, handled below like a failed call
    private fun onApiError(source: Observable<Response<String>>): Observable<Response<String>> {
        // onErrorResumeNext drops whatever error the Retrofit Observable raises, such as an I/O
        // failure or a timeout, and emits one substitute response before completing.
        // Response.error marks it unsuccessful, so every caller routes it to its non-success
        // branch. HTTP status lines carry three-digit codes, so a test for 1981 matches only this
        // substitute. Errors thrown later inside a caller's map step happen downstream of this
        // operator and are not caught by it.
        return source.onErrorResumeNext(
            Observable.just(Response.error(1981, this.emptyBody))
        )
    }

    /**
     * Receiver form of the wrapper, used by the calls written as API.x(...).onApiError(). As a
     * member extension it compiles to a method taking the Observable as its only parameter, the
     * same JVM signature as the member above, so JvmName gives it a separate name.
     */
    @JvmName("onApiErrorOf")
    private fun Observable<Response<String>>.onApiError() = onApiError(this)

    // Some methods use the Java-style accessor names; Kotlin names no getter or setter of these
    // properties, so these stand in for them.
    private fun ResOpenBase.setSuccess(value: Boolean) { success = value }
    private fun ReqPlain.getMap() = map

    /**
     * Every response model passes through here. TypeToken.get(clazz).type is simply clazz, so Gson
     * reflects on that class; fields missing from the JSON keep Gson's defaults and Kotlin's
     * non-null checks are not run on them. Malformed JSON makes Gson throw, and since this runs
     * inside the callers' map steps, after onApiError, that reaches the subscriber as onError.
     * JSON properties with no matching field are ignored.
     */
    private fun <T>parseByTargetModel(json: String, clazz: Class<T>): T {
        MyLog.e("src = $json")
        // The declared return type is T, but Gson's result is a Java platform value, so a null
        // result passes through unchecked; callers that follow this call with ?. or an elvis are
        // the ones that turn such a null into their fallback model.
        return Gson().fromJson<T>(json, TypeToken.get(clazz).type )
    }

    /**
     * Asks the server for update information without an auth header and maps the reply to
     * ResCheckUpdate. The outcome table, shared by the methods that follow: a successful reply
     * with a body is parsed and gets res_code from the HTTP code; a successful reply without a
     * body, a failed reply whose error body is missing or parses to null, and the 1981 substitute
     * all yield a fallback with success false. An offline device, for example, gets a
     * ResCheckUpdate whose res_code is 1981.
     */
    override fun checkForUpdate(): Observable<ResCheckUpdate> {

        // getDefaultHeaders runs right here, when the method is called, not when the Observable is
        // subscribed; subscribing twice to the returned Observable sends the same
        // X-HIT-TRANSACTION-ID both times.
        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                // The Retrofit Observable is created only when the header map is emitted.
                // Observable.just emits exactly one map, so switchMap never has an earlier request
                // to cancel and acts like flatMap.
                onApiError(API.checkForUpdate(header))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    // Retrofit hands back the converted String for a 2xx reply; for 204 and 205
                    // replies it gives null, which leads to the fallback below.
                    val src = res.body()
                    // The safe call after let together with the elvis covers both a missing body
                    // and a body that Gson turns into null; either way the fallback below is used
                    // with the real status code.
                    val parsed = src?.let {
                        MyLog.e("it = $src")
                        parseByTargetModel( src, ResCheckUpdate::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResCheckUpdate("", "", "", "").also { data ->
                        data.res_code = res.code()
                        // success is forced to false after construction, so a caller can rely on
                        // success alone to tell this fallback from a parsed reply, whatever the
                        // constructor's default is.
                        data.success = false
                    }
                    parsed
                } else {
                    MyLog.e()
                    // The 1981 substitute carries the empty body, so there is nothing to parse;
                    // any real failure, such as a 404 or 500, gets its JSON error body parsed so
                    // the fields the server put there reach the caller.
                    if ( res.code() != 1981 ) {
                        // ResponseBody.string() reads and closes the stream, so the error body can
                        // be read only once; the text is kept in src and passed on.
                        val src = res.errorBody()?.string()
                        src?.let {
                            parseByTargetModel( it, ResCheckUpdate::class.java )
                        }?.also { data ->
                            data.res_code = res.code()
                        }
                    } else {
                        // This null falls through to the elvis that follows the inner if, which
                        // supplies the fallback; a 1981 substitute therefore ends as a
                        // ResCheckUpdate with res_code 1981 and success false.
                        null
                    } ?: ResCheckUpdate("", "", "", "").also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                }
            }
    }

    /**
     * Posts an SMS verification form without an auth header and reduces the reply to ResBase, with
     * the same outcome table as checkForUpdate: a parsed body with the real status code, or a
     * ResBase(false) with success false when the body is missing, parses to null, or the call
     * failed before any reply.
     */
    override fun checkSMS(req: ReqCheckSMS): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                // The form string is built inside switchMap, so it reflects req as it is at
                // subscription time, while the header map above was fixed when checkSMS was
                // called.
                onApiError(API.checkSMS(header, getRequestPlain(req)))
            }
            .map { res ->
                return@map if(res.isSuccessful) {
                    MyLog.e()
                    val src = res.body()
                    src?.let {
                        MyLog.e("it = $src")
                        // For a 200 reply whose JSON says success false, the parsed model keeps
                        // that false while res_code becomes 200, so callers need to check success
                        // and not only res_code.
                        parseByTargetModel( src, ResBase::class.java )
                    }?.also { data ->
                        data.res_code = res.code()
                    } ?: ResBase(false).also { data ->
                        data.res_code = res.code()
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    // A 400 reply with a JSON error body, for instance, is parsed into ResBase and
                    // gets res_code 400.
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
     * Creates a comment on a board article, signed with the auth token, sending req as a form
     * string. The reply is parsed into ResCreateComment; the fallback wraps a Meta built from 0L,
     * so code that reads meta from a failed call finds an object rather than null.
     */
    override fun createBoardComment(req: ReqCreateComment): Observable<ResCreateComment> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                // The header map includes auth-token because getDefaultHeaders was called with
                // true; getDefaultHeaders describes where that token comes from.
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
                        // success is written after construction so this fallback can be told apart
                        // from a parsed reply even though it carries a non-null meta.
                        data.success = false
                    }
                } else {
                    MyLog.e()
                    // A 403 reply with a JSON error body yields that parsed ResCreateComment with
                    // res_code 403; one without an error body yields the Meta(0L) fallback with
                    // res_code 403.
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
     * Deletes the attachments described by req, sent as a form string with the auth header, and
     * reduces the reply to ResBase. Only the base fields and res_code come back; other properties
     * in the reply JSON have no matching field and are dropped by Gson.
     */
    override fun deleteAttachFiles(req: ReqDeleteAttachFiles): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                // The request and the form string are both built at subscription time, not when
                // deleteAttachFiles is called.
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
                    // A 500 reply without an error body takes the elvis below and gives
                    // ResBase(false) with res_code 500 and success false.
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
     * Deletes one board article identified by boardIdx, passed to the API as its own argument
     * rather than inside a form body. A 200 reply whose JSON says success true yields a ResBase
     * with success true and res_code 200; a network failure yields res_code 1981 with success
     * false.
     */
    override fun deleteBoardArticle(boardIdx: Long): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                // boardIdx is captured by the lambda, so the value given to deleteBoardArticle is
                // the one sent, even if the caller changes its own variable later.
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
                    // Any code other than the 1981 substitute, such as 404, gets its error body
                    // parsed; the parsed ResBase then carries res_code 404.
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
     * Deletes one comment by commentIdx with the auth header and maps the outcome to ResBase in
     * the same way as deleteBoardArticle.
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
                    // A 403 reply, for instance, is not 1981, so its error body is read and parsed
                    // and res_code becomes 403.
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
     * Removes a registration id on the server with the auth header. Unlike the form calls, req.map
     * goes to the API as a map, leaving its encoding to the ApiInterface declaration; updateRegId
     * sends the same map through getMap().
     */
    override fun deleteRegId(req: ReqUpdateRegId): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                // The map is read at subscription time, so entries added to req before subscribing
                // are included.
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
     * Starts password recovery with getDefaultHeaders(false), so no auth-token header is sent; req
     * is rendered as a form string and the reply becomes ResBase.
     */
    override fun findPassword(req: ReqFindPassword): Observable<ResBase> {

        return Observable.just(getDefaultHeaders(false))
            .switchMap { header ->
                MyLog.e()
                // Only Connection and X-HIT-TRANSACTION-ID accompany this request.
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
                    // An error body parsed here keeps the server's success value; the fallback
                    // below forces success to false only when there is nothing to parse.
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
     * Fetches one page of approval documents filtered by req.filterDocumentStatusType, starting at
     * req.begin, and parses it into ResApprovalList. The if-expression is the map result directly,
     * without the return@map label used above, which does not change what is emitted; the fallback
     * is a default ResApprovalList with success false.
     */
    override fun getApprovalConfirm(req: ReqApprovalCommonList): Observable<ResApprovalList> {

        return Observable.just(getDefaultHeaders(true))
            .switchMap { header ->
                MyLog.e()
                // Both filter fields are read from req when the request is created at subscription
                // time.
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
                    // A 401 reply with a JSON error body is parsed into ResApprovalList and gets
                    // res_code 401; the 1981 substitute goes to the null branch and then the
                    // default list.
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

// Approval calls: each fetches from the API and maps the response to a model.
// For response code 1981 the error body is not parsed; an unsuccessful model is returned instead.
// onApiError, parseByTargetModel and getDefaultHeaders are declared with the other members of this class.
    override fun getApprovalDashboard(): Observable<ResApprovalDashboard> {
        // Loads the approval dashboard with the auth header and emits ResApprovalDashboard. In the
        // non-success branch each path ends in a model: the parsed error body when one exists,
        // otherwise a default ResApprovalDashboard with success false, which is also what the 1981
        // substitute gets.
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    // The request is created only when the header map is emitted.
                    onApiError(API.getApprovalDashboard(headers))
                }
                .map { res ->
                    if (res.isSuccessful()) {
                        MyLog.e()
                        res.body()?.let { it ->
                            MyLog.e("it = $it")
                            (parseByTargetModel(it, ResApprovalDashboard::class.java) as ResApprovalDashboard?)?.apply {
                                // parseByTargetModel may return null; the safe call then skips
                                // this block and the fallback model below is emitted instead.
                                this!!.res_code = res.code()
                            }
                        } ?: ResApprovalDashboard().apply {
                            this!!.res_code = res.code()
                            success = false
                        }
                    } else {
                        MyLog.e()
                        // A 401 reply, for example, is parsed from its error body and carries
                        // res_code 401; the 1981 substitute skips to the else branch below.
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
     * Calls API.getApprovalDelete with only req.begin; unlike getApprovalList no status filter is
     * passed. The reply, or a default ResApprovalList with success false, is emitted.
     */
    override fun getApprovalDelete(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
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
                            // errorBody() is non-null for a failed reply; when it is present its
                            // text is parsed here, otherwise the default list is used.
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
     * Fetches one approval document by req.idx; no other field of req is read here. The reply is
     * parsed into ResApproval, whose default instance with success false serves as the fallback
     * for a missing body and for the 1981 substitute.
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
                        // A 404 reply for an unknown idx is parsed from its error body if it has
                        // one and carries res_code 404.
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
     * Pages approval documents filtered by req.filterDocumentStatusType from req.begin. A 200
     * reply with a JSON list becomes a ResApprovalList with res_code 200; a timeout becomes a
     * default ResApprovalList with res_code 1981 and success false.
     */
    override fun getApprovalList(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { headers ->
                    MyLog.e()
                    // The two arguments are positional, so their order follows the
                    // API.getApprovalList declaration.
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
     * Same request shape as getApprovalList, the status-type filter and begin, sent to
     * API.getApprovalNeed; the response handling is identical, so the two differ only in the
     * endpoint.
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
                        // Any failure code other than 1981 reads the error body, as in
                        // getApprovalList.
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
     * Lists approval documents through API.getApprovalOpenList with the status-type filter and
     * begin; the result rules are those of getApprovalList.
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
                        // The 1981 substitute gives a default ResApprovalList with res_code 1981;
                        // a 500 with an error body gives that parsed body with res_code 500.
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
     * Unlike the sibling list calls, this one filters by req.filterDocumentRequestStatus rather
     * than filterDocumentStatusType, so the filter that reaches the server comes from that field.
     * The reply becomes ResApprovalList under the usual rules.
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
                        // A failure other than 1981 is parsed from its error body when present;
                        // otherwise a default list with success false is emitted.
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
     * Fetches the request-open info for the document req.idx and parses it into
     * ResApprovalRequestOpenInfo; as in getApprovalDetail, only idx is read from req.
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
                        // When a non-1981 failure has no error body, the default
                        // ResApprovalRequestOpenInfo carries the real code with success false.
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
     * Lists approval documents through API.getApprovalWrite with the status-type filter and begin,
     * handled in the same way as getApprovalList.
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
                        // For 1981 the default list is emitted without touching the empty
                        // substitute body.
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
     * Loads a page of apartment news starting at begin and emits ResBoard. This block uses early
     * return@map: a present body returns the parsed board at once, so the fallback statement after
     * let runs only when the body is null. The fallback is a ResBoard with an empty MetaBoard list
     * and an empty second list.
     */
    override fun getAptNewsBoardList(begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getAptNewsBoardList(
                    it,
                    begin
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        // return@map leaves the whole map lambda, not just let, so the fallback
                        // after this block is skipped whenever the body is non-null.
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    // Reached only for a successful reply with no body, for example a 204, which
                    // then gives res_code 204 and success false.
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // A 500 reply with a JSON error body returns a parsed ResBoard carrying
                    // res_code 500; a 500 with no error body falls to the default board with
                    // success false.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        // The 1981 substitute never has its body read; it yields the empty board
                        // with res_code 1981.
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Loads news for the category categoryIdx from begin, adding the search fields of req via
     * getMap(); the response handling matches getAptNewsBoardList.
     */
    override fun getAptNewsBoardListByGroup(categoryIdx: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // getMap() is the private extension that exposes ReqPlain.map, so req's fields go
                // as a map rather than as a form string; categoryIdx, begin and the map are passed
                // in that order.
                onApiError(API.getAptNewsBoardListByGroup(
                    it,
                    categoryIdx,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // Any failure other than the 1981 substitute reads and parses the error body
                    // before falling back to the empty board.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Searches news within categoryIdx, passing begin and req's map; the request has the same
     * shape as getAptNewsBoardListByGroup but goes to the category search endpoint, and the result
     * rules are the same.
     */
    override fun getAptNewsSearchByCategoryResult(categoryIdx: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getAptNewsSearchByCategoryResult(
                    it,
                    categoryIdx,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // A 400 reply with an error body gives the parsed ResBoard with res_code 400;
                    // without one, the empty board with res_code 400 and success false.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Searches news with begin and req's map but no category index. The fallback, an empty
     * ResBoard with success false, is used only for a missing body, a failed reply without an
     * error body, or the 1981 substitute.
     */
    override fun getAptNewsSearchResult(begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // begin and the map are read at subscription time, when the request is created.
                onApiError(API.getAptNewsSearchResult(
                    it,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Loads the comments of boardIdx in the order named by orderType, which is passed through
     * unchanged. The fallback is a ResCommentList around an empty ArrayList, so a failed load
     * yields an empty list rather than null, with success false.
     */
    override fun getBoardComments(boardIdx: Long, orderType: String): Observable<ResCommentList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // boardIdx and orderType are positional arguments to API.getBoardComments, in that
                // order.
                onApiError(API.getBoardComments(
                    it,
                    boardIdx,
                    orderType
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResCommentList::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // A non-1981 failure with a JSON error body yields that parsed ResCommentList
                    // with the real status code.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResCommentList::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Reads one article by idx through API.readBoardDetail; the repository method and the API
     * method have different names. The fallback ResBoardDetail holds an empty Board list and
     * success false.
     */
    override fun getBoardDetail(idx: Long): Observable<ResBoardDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.readBoardDetail(
                    it,
                    idx
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoardDetail::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // For a 404 with an error body, the parsed ResBoardDetail is returned with
                    // res_code 404.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoardDetail::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Pages broadcast items from req.begin and reuses ResBoard as the model, with the same
     * empty-board fallback as the news calls.
     */
    override fun getBroadcastList(req: ReqBaseList): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // Only req.begin is read from req.
                onApiError(API.getBroadcastList(
                    it,
                    req.begin
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Loads complaint history for the household given by dong and ho, starting at begin. This
     * block builds the result in a var convert that every branch assigns before the final
     * expression, which is what map emits. Success with a body gives the parsed board with the
     * real code; the 1981 substitute gives an empty board with res_code 1981 and success false.
     */
    override fun getComplainHistoryByFamily(dong: String, ho: String, begin : Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplainHistoryByFamily(it, dong, ho, begin))
        }.map {
            // Declared without a value; Kotlin's definite-assignment check proves that each branch
            // below sets it before convert is emitted.
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    // body() returns the same stored String on each call, so the repeated body()!!
                    // does not read the network stream again.
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    // Reached only if parseByTargetModel returns null. res_code is assigned after
                    // this check, once convert holds either the parsed or the fallback object.
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                    convert.res_code = it.code()
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    // For a non-1981 failure the error body, when present, is parsed so the fields
                    // in the server's error JSON reach the caller; without one, the empty board is
                    // used.
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            // The last expression of the lambda is its result, so convert is the value map emits.
            convert
        }
    }

    /**
     * Loads the complaints written by userIdx from begin, with the same convert-based branches as
     * getComplainHistoryByFamily.
     */
    override fun getComplainHistoryByUser(userIdx: Long, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplainHistoryByUser(it, userIdx, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                // A 200 reply with a body is parsed into ResBoard and gets res_code 200; a 200
                // reply without a body gets the empty board with success false.
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    // A 500 with an error body gives the parsed board with res_code 500; a 500
                    // without one gives the empty board with res_code 500.
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Fetches the complaint group list with no parameters besides the headers. The fallback passes
     * null to ResComplaintGroup, so on failure its content is null rather than an empty list,
     * unlike the board calls.
     */
    override fun getComplaintGroups(): Observable<ResComplaintGroup> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintGroups(it))
        }.map {
            var convert : ResComplaintGroup
            if(it.isSuccessful) {
                MyLog.e()
                // A present body is parsed into ResComplaintGroup and stamped with the HTTP code.
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResComplaintGroup::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResComplaintGroup(null)
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResComplaintGroup(null)
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResComplaintGroup(null)
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    // The error body of a non-1981 failure is parsed into ResComplaintGroup so its
                    // server fields reach the caller.
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResComplaintGroup::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResComplaintGroup(null)
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResComplaintGroup(null)
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Filters complaints by categoryIdx, complaintType and complaintStatus, paging from begin. All
     * four go positionally to API.getComplaintList, so their order follows that declaration. The
     * result rules match getComplainHistoryByFamily.
     */
    override fun getComplaintList(categoryIdx: Long, complaintType: Long, complaintStatus: Int, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintList(it, categoryIdx, complaintType, complaintStatus, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                // A present body is parsed and stamped with the real code; a missing one yields
                // the empty board with success false.
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Lists complaints with the same filters as getComplaintList minus complaintType. No user id
     * is passed; only the auth-token header accompanies the filters.
     */
    override fun getComplaintMyList(categoryIdx: Long, complaintStatus: Int, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintMyList(it, categoryIdx, complaintStatus, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                // The failure branch treats 1981 and real failures the same way as
                // getComplaintList.
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Searches complaints in categoryIdx and complaintType from begin, with the search fields from
     * req.getMap() as the last argument; result handling matches getComplaintList.
     */
    override fun getComplaintSearchList(categoryIdx: Long, complaintType: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            // The map is taken from req at subscription time, when this request is created.
            onApiError(API.getComplaintSearchList(it, categoryIdx, complaintType, begin, req.getMap()))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Loads contact entries for categoryIdx, an Int here unlike the Long category indexes
     * elsewhere. The fallback holds an empty ContactInfo list with success false.
     */
    override fun getContactInfoList(categoryIdx: Int): Observable<ResContactInfoList> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getContactInfoList(it, categoryIdx))
        }.map {
            var convert : ResContactInfoList
            if(it.isSuccessful) {
                MyLog.e()
                // The parsed ResContactInfoList is stamped with the HTTP code, for example 200.
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResContactInfoList::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResContactInfoList(ArrayList<ContactInfo>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResContactInfoList(ArrayList<ContactInfo>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResContactInfoList(ArrayList<ContactInfo>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    // A non-1981 failure with an error body is parsed from it; without one the
                    // empty list is emitted with the real code.
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResContactInfoList::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResContactInfoList(ArrayList<ContactInfo>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResContactInfoList(ArrayList<ContactInfo>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Loads the contact titles with no parameters beyond the headers; the fallback is an empty
     * ContactTitle list with success false.
     */
    override fun getContactTitleList(): Observable<ResContactTitleList> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getContactTitleList(it))
        }.map {
            var convert : ResContactTitleList
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResContactTitleList::class.java)
                    convert.res_code = it.code()
                    if(convert == null) {
                        convert = ResContactTitleList(ArrayList<ContactTitle>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResContactTitleList(ArrayList<ContactTitle>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                // The 1981 substitute yields the empty list with res_code 1981.
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResContactTitleList(ArrayList<ContactTitle>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResContactTitleList::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResContactTitleList(ArrayList<ContactTitle>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResContactTitleList(ArrayList<ContactTitle>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Fetches one contract by idx. Each branch of this block ends with myItem, so the nested
     * if-expressions yield the emitted model; setSuccess is the private extension declared near
     * the top. switchMap is given Response<String> explicitly, fixing the type that the map step
     * receives.
     */
    override fun getContract(idx: Long): Observable<ResContract> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            onApiError(API.getContract(header, idx))
        }.map { it ->
            var myItem: ResContract
            if (it.isSuccessful) {
                MyLog.e()
                // A 200 reply with a body is parsed into ResContract with res_code 200; a 200
                // without a body gives a default ResContract with success false.
                if (it.body() != null) {
                    MyLog.e("it = " + it.body())
                    myItem = parseByTargetModel(it.body()!!, ResContract::class.java)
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
                    myItem = ResContract()
                    myItem.res_code = it.code()
                    myItem.setSuccess(false)
                    myItem
                }
            } else {
                MyLog.e()
                // For code 1981 the error body is not parsed
                if (it.code() != 1981) {
                    // A 404 with a JSON error body gives that parsed ResContract with res_code
                    // 404.
                    if (it.errorBody() != null) {
                        val responseString = it.errorBody()!!.string()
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

    /**
     * Loads the contract groups through API.getContractGroupList; for a missing body, a failed
     * reply without an error body, or the 1981 substitute, a default ResContractGroup with success
     * false is emitted.
     */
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
                // Any failure other than 1981 reads its error body when there is one.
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

    /**
     * Pages contracts using req.map, passed directly to the API. A 200 reply is parsed with
     * res_code 200; a 404 with a JSON error body is parsed from that body with res_code 404; no
     * connection gives res_code 1981 with success false.
     */
    override fun getContractList(req: ReqContractList): Observable<ResContractList> {
        return Observable.just(getDefaultHeaders(true)).switchMap<Response<String>> { header ->
            MyLog.e()
            // The map is read when the request is created at subscription time.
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

    /**
     * Fetches a contract summary with no request parameters; the branches are those of
     * getContract, with a default ResContractSummary as the fallback.
     */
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
                // The 1981 substitute skips the error body and yields the default summary with
                // res_code 1981.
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

    /**
     * Builds the per-call header map. Every call gets Connection: Keep-Alive and a fresh
     * X-HIT-TRANSACTION-ID of "A-" plus a random UUID string, 38 characters in all (2 + 36). With
     * isLogin true it adds auth-token, read from preferences under newAuthToken and passed through
     * decrypt with the application instance. A new HashMap is built each time, so a caller may
     * change it without affecting other calls.
     */
    fun getDefaultHeaders(isLogin: Boolean): MutableMap<String, String> {
        MyLog.e()
        val params = HashMap<String, String>()
        params["Connection"] = "Keep-Alive"
        // A new UUID per call gives each request its own transaction id; two calls made in a row
        // get different ids.
        params["X-HIT-TRANSACTION-ID"] = "A-" + UUID.randomUUID().toString()
        if (isLogin) {
            // The token is read on every call, so a token stored after sign-in is used by the next
            // request without rebuilding the repository.
            val authToken = PreferenceUtil.getString(MyApp.instance, "newAuthToken", "")
            params["auth-token"] = authToken.decrypt(MyApp.instance)
        }
        // The logged copy leaves out auth-token; filterKeys returns a new map, so the returned
        // params still contain the token.
        MyLog.e("params = " + params.filterKeys { it != "auth-token" })
        return params
    }

    /**
     * Fetches one government document by idx; the fallback ResGovDocDetail wraps null, so a failed
     * call carries no document object, with success false.
     */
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
                // A non-1981 failure with an error body is parsed from it and keeps the real code.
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

    /**
     * Lists government documents with the fields in req.map. The fallback wraps whatever
     * GovDocumentData.Companion.getInstance() returns, so a failed list still hands callers a
     * GovDocumentData object, with success false.
     */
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
                // For 1981 the default list is built without reading the substitute body.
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

    /**
     * Loads lounge categories through API.getLoungeCategories; the fallback passes null for both
     * constructor arguments and sets success false.
     */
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
                // A 500 with an error body is parsed into ResLoungeCategory with res_code 500.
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

    /**
     * Loads news group categories; same shape as getLoungeCategoryList, with a ResNewsGroup(null,
     * null) fallback.
     */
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
                // Any failure other than the 1981 substitute tries its error body before using the
                // default.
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

    /**
     * Reads one notice by idx. The failure branch switches on the status code: 1981 yields the
     * empty fallback, every other code tries the error body. Each branch leaves through
     * return@map, so nothing after the when runs.
     */
    override fun getNoticeDetail(idx: Long): Observable<ResNoticeDetail> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.getNoticeDetail(header, idx))
                }
                .map { response ->
                    if (response.isSuccessful) {
                        MyLog.e()
                        // A present body is parsed and stamped with the HTTP code; a missing one
                        // gives a ResNoticeDetail with an empty list and success false.
                        if (response.body() != null) {
                            MyLog.e("it = " + response.body())
                            val item = parseByTargetModel(response.body()!!, ResNoticeDetail::class.java)
                            item.res_code = response.code()
                            return@map item
                        } else {
                            val item = ResNoticeDetail(ArrayList())
                            item.res_code = response.code()
                            item.setSuccess(false)
                            return@map item
                        }
                    } else {
                        MyLog.e()
                        // The else branch covers every code but 1981; for example 401 takes else
                        // and is parsed from its error body with res_code 401.
                        when (response.code()) {
                            1981 -> {
                                val item = ResNoticeDetail(ArrayList())
                                item.res_code = response.code()
                                item.setSuccess(false)
                                return@map item
                            }
                            else -> {
                                if (response.errorBody() != null) {
                                    val responseString = response.errorBody()!!.string()
                                    val item = parseByTargetModel(responseString, ResNoticeDetail::class.java)
                                    item.res_code = response.code()
                                    return@map item
                                } else {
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

    /**
     * Pages notices from req.begin. run makes the nullable body the receiver; a parsed notice list
     * returns through return@map from inside apply, and any path that reaches the end of run emits
     * an empty ResNoticeList with success false.
     */
    override fun getNoticeList(req: ReqBaseList): Observable<ResNoticeList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getNoticeList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            (parseByTargetModel(this, ResNoticeList::class.java) as ResNoticeList?)?.apply body@{
                                // The safe call skips this block when parseByTargetModel returns
                                // null, so res_code is only written on a parsed model.
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResNoticeList(ArrayList<Notice>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        // The text is taken from the error body before apply, so this in the outer
                        // block is that text; it still names the Response from map, which supplies
                        // the status code.
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResNoticeList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    // Reached for 1981, for a failure without an error body, and whenever the
                    // inner block did not return; a 502 with no body, for example, gives an empty
                    // list with res_code 502.
                    return@map ResNoticeList(ArrayList<Notice>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Loads parking main data for aptIdx with req.map. No path here writes res_code or success, so
     * both the parsed model and the fallback keep the values their class gives them, and the HTTP
     * status code does not reach the caller through this result.
     */
    override fun getParkMain(aptIdx: Long, req: ReqParkCommon): Observable<ResParkMain> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getParkMain(it, aptIdx, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            parseByTargetModel(this, ResParkMain::class.java).apply {
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                        // Fallback built from a new ResParkMain.Data and an empty Board list; used
                        // when the body is null or the parse gives null.
                        return@map ResParkMain(ResParkMain.Data(), ArrayList<Board>())
                    }
                } else {
                    MyLog.e()
                    // A non-1981 failure with an error body is parsed and returned as is;
                    // otherwise the same fallback is emitted.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResParkMain::class.java).apply {
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResParkMain(ResParkMain.Data(), ArrayList<Board>())
                }
            }
    }

    /**
     * Loads one reservation by reservationIdx, an Int, and emits ResReservationDetail; the
     * fallback holds an empty ReservationDetail list with success false.
     */
    override fun getReservationDetail(reservationIdx: Int): Observable<ResReservationDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getReservationDetail(it, reservationIdx))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            // The label body@ names the model receiver; return@map this@body
                            // leaves the map lambda with it, skipping the fallback that ends run.
                            parseByTargetModel(this, ResReservationDetail::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResReservationDetail(ArrayList<ReservationDetail>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // A 404 with an error body is parsed and returned with res_code 404.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResReservationDetail::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResReservationDetail(ArrayList<ReservationDetail>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Pages reservations from req.begin into ResReservationList; the fallback holds an empty
     * Reservation list with success false.
     */
    override fun getReservationList(req: ReqBaseList): Observable<ResReservationList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getReservationList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResReservationList::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResReservationList(ArrayList<Reservation>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // For 1981, and for a failure without an error body, control reaches the
                    // fallback after this if.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResReservationList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResReservationList(ArrayList<Reservation>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Searches residents with the fields in req.map and emits ResResidentSearch; the fallback
     * holds an empty Resident list with success false.
     */
    override fun getResidentSearch(req: ReqResidentSearch): Observable<ResResidentSearch> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // The map is read at subscription time, when the request is created.
                onApiError(API.getResidentSearch(it, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResResidentSearch::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResResidentSearch(ArrayList<Resident>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResResidentSearch::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResResidentSearch(ArrayList<Resident>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Loads one survey by surveyIdx, an Int. The fallback passes null as its first argument and an
     * empty Example list as its second, with success false.
     */
    override fun getSurveyDetail(surveyIdx: Int): Observable<ResSurveyDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getSurveyDetail(it, surveyIdx))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResSurveyDetail::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResSurveyDetail(null,
                            ArrayList<Example>()
                        ).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // A non-1981 failure with an error body gives the parsed ResSurveyDetail with
                    // the real code.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResSurveyDetail::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResSurveyDetail(null,
                        ArrayList<Example>()
                    ).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Pages surveys from req.begin into ResSurveyList; the fallback holds an empty Survey list
     * with success false.
     */
    override fun getSurveyList(req: ReqBaseList): Observable<ResSurveyList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getSurveyList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResSurveyList::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResSurveyList(ArrayList<Survey>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // The 1981 substitute skips the error body and lands on the fallback with
                    // res_code 1981.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResSurveyList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResSurveyList(ArrayList<Survey>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    /**
     * Loads today's news with no parameters besides the headers; the fallback holds an empty
     * TodayNews list with success false.
     */
    override fun getTodayNewsList(): Observable<ResTodayNews> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getTodayNewsList(it))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResTodayNews::class.java).apply body@{
                                this.res_code = it.code()
                                if (this@body != null) {
                                    return@map this@body
                                }
                            }
                        }
                        return@map ResTodayNews(ArrayList<TodayNews>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // A 500 with an error body is parsed and returned with res_code 500.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply body@{
                            parseByTargetModel(this, ResTodayNews::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResTodayNews(ArrayList<TodayNews>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

// Calls the vote API through the shared error handling and turns each response into a typed result.
// A response with code 1981 skips error-body parsing and yields an unsuccessful result.
    override fun getVisitcarList(req: ReqVisitCar): Observable<ResVisitCarList> {
        // Lists registered visitor cars with req.map as parameters. On success the cast to
        // ResVisitCarList? lets the ?.apply and the elvis cover a null parse as well as a missing
        // body, both ending in a default with success false.
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getVisitcarList(it, req.map))
            }
            .map { res ->
                if (res.isSuccessful) {
                    MyLog.e()
                    res.body()?.let {
                        MyLog.e("it = $it")
                        (parseByTargetModel(it, ResVisitCarList::class.java) as ResVisitCarList?)?.apply {
                            res_code = res.code()
                        }
                    } ?: ResVisitCarList().apply { res_code = res.code();success = false}
                } else {
                    MyLog.e()
                    if (res.code() != 1981) {
                        // run makes the ResponseBody the receiver, so string() reads it;
                        // return@map emits the parsed model directly, and the elvis after run is
                        // reached only when there is no error body.
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVisitCarList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVisitCarList().apply { res_code = res.code(); success = false }
                    } else {
                        // The 1981 substitute becomes a default ResVisitCarList with res_code
                        // 1981.
                        ResVisitCarList().apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * Loads the visitor-car options with no parameters; the fallback is a default ResVisitCarIntro
     * with success false.
     */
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
                    // A 400 with an error body gives that parsed ResVisitCarIntro with res_code
                    // 400.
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
     * Calls API.getVoteChk for voteIdx and emits a ResOpenBase; success in the result is what the
     * server sent, or false for the fallback cases.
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
                    // For a failure with an error body, the server's JSON is parsed and res_code
                    // holds the real code.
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

    /**
     * Fetches the vote voteIdx; the fallback ResVoteDetail wraps null, so a failed call carries no
     * vote and success false.
     */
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
                    // A 404 with an error body is parsed and returned with res_code 404; the 1981
                    // substitute takes the else below.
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

    /**
     * Lists dong entries for voteIdx into ResDongHoList; getVoteHo uses the same model for the
     * next level. The fallback wraps null with success false.
     */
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
                    // Any failure other than 1981 tries its error body first.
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
     * Lists ho entries for one dong within voteIdx; dong is sent before voteIdx, following the
     * API.getVoteHo declaration.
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
                    // A failure without an error body falls to ResDongHoList(null) with the real
                    // code.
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
     * Lists votes from req.begin; isProgress picks the endpoint: true calls getVoteProgressList,
     * false calls getVoteClosedList. Both replies go through the same ResVoteList parsing, so the
     * flag changes only which list is requested.
     */
    override fun getVoteList(req: ReqBaseList, isProgress:Boolean): Observable<ResVoteList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // The choice is made at subscription time, inside switchMap, but isProgress is a
                // parameter, so it cannot change between call and subscription.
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
                    // A 500 with an error body is parsed into ResVoteList with res_code 500.
                    if (res.code() != 1981) {
                        res.errorBody()?.run {
                            return@map parseByTargetModel(string(), ResVoteList::class.java).apply {
                                res_code = res.code()
                            }
                        } ?: ResVoteList(ArrayList()).apply { res_code = res.code(); success = false }
                    } else {
                        ResVoteList(ArrayList()).apply { res_code = res.code(); success = false }
                    }
                }
            }
    }

    /**
     * Fetches the options of vote voteIdx into ResVoteOptionList; the fallback wraps null with
     * success false.
     */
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
                    // The 1981 substitute takes the else branch and is never parsed.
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
     * Sends the caller's map unchanged as parameters and emits ResVoteUserInfo; the fallback wraps
     * null with success false.
     */
    override fun getVoteUserInfo(req: Map<String,String>): Observable<ResVoteUserInfo> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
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
                    // A failure with an error body is parsed and stamped with its code.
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

    /**
     * Fetches voter entries for idx, dong and ho. The cast plus elvis builds the fallback with
     * success false first, and res_code is written afterwards on whichever object results, so a
     * null parse still yields a model carrying the real status code. A 200 reply whose body Gson
     * maps to null gives success false and res_code 200.
     */
    override fun getVoteUserListFromErp(idx: Int, dong: String, ho: String): Observable<ResVoteUserListFromErp> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    // Uses the extension form of onApiError; the effect is the same as wrapping
                    // the call in onApiError(...).
                    API.getVoteUserListFromErp(it,idx,dong,ho).onApiError()}
                .map {
                    // A val assigned once in every branch; Kotlin's definite-assignment check
                    // ensures result is set before it is emitted.
                    val result: ResVoteUserListFromErp
                    if (it.isSuccessful) {
                        MyLog.e()
                        val res = it.body()
                        if (res != null) {
                            MyLog.e("it = $res")
                            result = (parseByTargetModel(res, ResVoteUserListFromErp::class.java) as ResVoteUserListFromErp?)
                                ?: ResVoteUserListFromErp(null).apply { success = false }
                            result.res_code = it.code()
                        } else {
                            result = ResVoteUserListFromErp(null)
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        if (it.code() != 1981) { // must check
                            val errRes = it.errorBody()
                            if (errRes != null) {
                                result = (parseByTargetModel(errRes.string(), ResVoteUserListFromErp::class.java) as ResVoteUserListFromErp?)
                                    ?: ResVoteUserListFromErp(null).apply { success = false }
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
     * Creates a board article from req as a form string through API.createBoardArticle; the
     * repository and API names differ. Each branch assigns the val result exactly once, and result
     * is what map emits.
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
                            result = ResBase(false)
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        // A 400 with an error body gives the parsed ResBase with res_code 400;
                        // without an error body, ResBase(false) with res_code 400.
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
     * Signs in with the credentials in req, sent as a form string; getDefaultHeaders(false) leaves
     * out auth-token. The fallback ResLogIn carries a LoginInfoMeta built from -1, -1L, null and
     * false arguments plus an empty AptItem list, with success false. This method stores nothing;
     * the reply is only returned.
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
                            result = ResLogIn(false, LoginInfoMeta(-1, -1L, "", "", null, false, false, false), ArrayList<AptItem>())
                            result.res_code = it.code()
                            result.success = false
                        }
                    } else {
                        MyLog.e()
                        // A 401 with an error body is parsed into ResLogIn with res_code 401, so
                        // the server's fields reach the caller.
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
     * Calls API.loginInfo with the auth-token header and maps the reply to ResLogIn, with the same
     * fallback as login.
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
                        // The 1981 substitute yields the fallback ResLogIn with res_code 1981 and
                        // success false.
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
     * Signs out by sending req.map with the auth header; this method writes nothing to
     * preferences, so any stored token is left as it is.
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
                        // A failure with an error body is parsed into ResBase with its own code.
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
     * Posts the map in req through API.postApprovalRequestConfirm. The fallbacks use the
     * no-argument ResBase() rather than ResBase(false) and rely on the explicit success = false.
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
                        // A 409 with an error body gives the parsed ResBase with res_code 409.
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
     * Forwards a RequestBody that the caller already built, unchanged, to
     * API.postApprovalSignConfirm; the repository does no encoding of its own here.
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
                        // For 1981 the default ResBase with success false is emitted without
                        // reading the body.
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
     * Searches parking car info with req.map. No branch writes res_code or success, so the emitted
     * model, parsed or default, has its class's own values; the HTTP status does not reach the
     * caller.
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
                            result = ResParkSearchCarInfo()
                        }
                    } else {
                        MyLog.e()
                        // A failure with an error body is parsed from it; otherwise a default
                        // ResParkSearchCarInfo is emitted.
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
     * Searches a car number with req.map; as with postParkSearchCarInfo, no branch writes res_code
     * or success on the emitted model.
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
                            result = ResParkSearchCarNumber()
                        }
                    } else {
                        MyLog.e()
                        // The 1981 substitute yields a default ResParkSearchCarNumber without
                        // reading the body.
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

// Remote calls that send or update board, comment, complain, password and registration data,
// each mapping the response to ResBase.
    override fun registerVisitcar(req: ReqRegisterVisitCar): Observable<ResBase> {
        // Registers a visitor car; named arguments bind headers and fields to
        // API.registerVisitcar, with fields from req.getMap(). Both the body and the error-body
        // paths apply ?.also after parsing, so a null parse gives null here and the explicit null
        // checks pick the ResBase() fallback.
        return Observable.just(getDefaultHeaders(true))
                .switchMap {
                    MyLog.e()
                    onApiError(API.registerVisitcar(
                            headers = it,
                            fields = req.getMap()))
                }.map { res ->
                        val returnData : ResBase = if (res.isSuccessful) {
                            MyLog.e()
                            // resData stays null for a missing body or a null parse; the check
                            // below turns either into the default model with the current code.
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
                                ResBase().also { it.res_code = res.code(); it.success=false }
                            }
                        } else {
                            MyLog.e()
                            // Code 1981 is answered without reading the error body
                            if (res.code() == 1981) {
                                ResBase().also { it.res_code = res.code(); it.success=false }
                            } else {
                                // A 409 with a JSON error body gives that parsed body with
                                // res_code 409; a 409 without one gives ResBase() with success
                                // false.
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
                                    ResBase().also { it.res_code = res.code(); it.success=false }
                                }
                            }
                        }

                        returnData
                }
    }

    /**
     * Requests an SMS for the number passed as path, bound to the API's phone parameter; no
     * auth-token header is sent. The same null-checked pattern as registerVisitcar applies, with
     * ResBase(false) as the fallback.
     */
    override fun reqSMS(path: String): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(false))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.reqSMS(
                            headers = header,
                            phone = path))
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
                                // A 400 with an error body gives the parsed ResBase with res_code
                                // 400; a 400 without one gives ResBase(false) with res_code 400.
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

    /**
     * Updates article boardIdx with the fields of req, rendered as a form string and passed as
     * formBody; the result follows the registerVisitcar pattern with a ResBase(false) fallback.
     */
    override fun updateBoardArticle(boardIdx: Long, req: ReqUpdateBoardArticle): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardArticle(
                            headers = header,
                            boardIdx = boardIdx,
                            formBody = getRequestPlain(req)))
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
                            // The 1981 substitute is answered with the fallback before the error
                            // body is touched.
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

    /**
     * Updates comment commentIdx with req rendered as a form string; a null parse, a missing body
     * or a failed call yields ResBase(false) with the current code.
     */
    override fun updateBoardComment(commentIdx: Long, req: ReqUpdateComment): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardComment(
                            headers = header,
                            commentIdx = commentIdx,
                            formBody = getRequestPlain(req)))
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
                            // A 403 with an error body gives the parsed ResBase with res_code 403.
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

    /**
     * Sets the important flag of boardIdx to status; boardIdx is passed as the API's resId
     * argument and status as a Boolean.
     */
    override fun updateBoardImportant(boardIdx: Long, status: Boolean): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateBoardImportant(
                            headers = header,
                            resId = boardIdx,
                            status = status))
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
                            // For 1981 the fallback carries res_code 1981 and success false.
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

    /**
     * Edits complaint article boardIdx using a ReqWriteComplainArticle, the same request type
     * writeComplainArticle sends for a new complaint, rendered as a form string.
     */
    override fun updateComplainArticle(boardIdx: Long, req: ReqWriteComplainArticle): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainArticle(
                            headers = header,
                            boardIdx = boardIdx,
                            formBody = getRequestPlain(req)))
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
                            // A non-1981 failure reads its error body and, when it parses to an
                            // object, returns that with the real code.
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

    /**
     * Changes the status of complaint boardIdx with the map from req.getMap(); the reply becomes
     * ResBase with the usual fallbacks.
     */
    override fun updateComplainStatus(boardIdx: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainStatus(
                            headers = header,
                            boardIdx = boardIdx,
                            params = req.getMap()))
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
                            // For 1981 the fallback is emitted without reading the body.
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

    /**
     * Same request type and parameters as updateComplainStatus but sent to
     * API.updateComplainStatusComplete; the response handling is identical.
     */
    override fun updateComplainStatusComplete(boardIdx: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateComplainStatusComplete(
                            headers = header,
                            boardIdx = boardIdx,
                            params = req.getMap()))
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
                            // A 500 with an error body gives the parsed ResBase with res_code 500.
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

    /**
     * Changes the password with the auth header and req's map; nothing stored locally is updated
     * by this method.
     */
    override fun updatePassword(req: ReqUpdatePassword): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updatePassword(
                            headers = header,
                            params = req.getMap()))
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
                            // The 1981 substitute yields ResBase(false) with res_code 1981.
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

    /**
     * Registers or refreshes the registration id using req.getMap(), the same map deleteRegId
     * sends as req.map.
     */
    override fun updateRegId(req: ReqUpdateRegId): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
                .switchMap { header ->
                    MyLog.e()
                    onApiError(API.updateRegId(
                            headers = header,
                            params = req.getMap()))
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
                            // For a failure other than 1981, the error body is parsed when
                            // present.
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

// Remote calls that upload files and send forms; each server reply is turned into a result model.
    override fun updateVisitcar(req: ReqUpdateVisitCar): Observable<ResBase> {
        // Updates a visitor-car entry with req.map. The ?.apply after parsing makes a null parse
        // fall to the elvis, so each path here ends in a model with the current status code.
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.updateVisitcar(headers, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // For 1981 the error body is not read; any other failure, such as 422, tries
                    // its error text, and a missing body or null parse falls back to ResBase()
                    // with success false.
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Uploads attachments for a comment as a multipart form. Only entries with status 1 become
     * "file" parts, each typed application/octet-stream and named after the file; a mappingIdx
     * text part is appended last. Three entries with status 1, 0 and 1 produce two file parts plus
     * mappingIdx. The body is built when the header map is emitted, at subscription.
     */
    override fun uploadBoardCommentFile(
        mappingIdx: Long,
        files: List<File>
    ): Observable<ResBoardUpload> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                val body = files.let {tmpFiles ->
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)

                    tmpFiles.forEach {
                        if (it.status == 1){
                            // The path is not checked here; the file is opened when OkHttp writes
                            // the body, so a missing file fails during the request and onApiError
                            // turns that into the 1981 substitute.
                            val uploadFile = java.io.File(it.filepath)
                            val requestFile: RequestBody = RequestBody.create(
                                "application/octet-stream".toMediaTypeOrNull(),
                                uploadFile
                            )
                            builder.addFormDataPart("file", uploadFile.name, requestFile)
                        }
                    }

                    // mappingIdx is added after the file parts even when no entry qualified, so an
                    // upload with no files still sends this one text part.
                    builder.addFormDataPart("mappingIdx", mappingIdx.toString())

                    // wraps the built multipart body; the callback does nothing
                    ProgressHelper.withProgress(builder.build()) { _, _ -> }
                }

                onApiError(API.uploadBoardCommnetFile(headers, body))
            }
            .map {
                MyLog.e("res = ${it}")

                // A successful body is parsed into ResBoardUpload; a missing body or null parse
                // gives ResBoardUpload(0, empty list) with success false.
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBoardUpload = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBoardUpload::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBoardUpload(0, mutableListOf()).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // The 1981 substitute, including a failure while reading a file, ends as the
                    // default ResBoardUpload with res_code 1981.
                    val result: ResBoardUpload = if (it.code() == 1981) {
                        ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBoardUpload::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Uploads files for a board article. It first gathers candidates into unionFileList: from
     * writeList, each entry with status 1 whose file is non-null with a non-empty filepath; then
     * from attachList, each with status 1 and a non-empty filepath. Write entries come before
     * attachments, so the parts keep that order.
     */
    override fun uploadBoardFile(
        mappingIdx: Long,
        writeList: List<Write>,
        attachList: List<File>
    ): Observable<ResBoardUpload> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                val unionFileList: MutableList<File?> = mutableListOf()

                writeList.run {
                    forEach {innerWrite ->
                        if (innerWrite.status == 1) {
                            innerWrite.file?.run {
                                if (filepath?.isNotEmpty() == true) {
                                    innerWrite.file?.let {
                                        unionFileList.add(it)
                                    }
                                }
                            }
                        }
                    }
                }

                // writeList with a status-1 entry holding a.jpg and a status-0 entry, plus
                // attachList with a status-1 c.pdf and a status-1 entry whose filepath is null,
                // yields [a.jpg, c.pdf].
                attachList.forEach { outerFile ->
                    if (outerFile.status == 1 && !outerFile?.filepath.isNullOrEmpty()) {
                        outerFile.let {
                            unionFileList.add(it)
                        }
                    }
                }

                MyLog.e("unionFileList = $unionFileList")

                val body = unionFileList.let {file ->
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)

                    // .jpg and .png paths, in any letter case, are sent as plain file parts; every
                    // other path goes through asUri and asMultipart with the app's
                    // ContentResolver, and is left out when either returns null.
                    file.forEach {innerFile ->
                        innerFile?.filepath?.let { filepath ->
                            if (filepath.endsWith(".jpg", true) || filepath.endsWith(
                                    ".png",
                                    true
                                )
                            ) {
                                // IMG_01.PNG, for example, matches .png ignoring case and is read
                                // from disk as application/octet-stream when the body is written.
                                val uploadFile = java.io.File(filepath)
                                val requestFile: RequestBody = RequestBody.create(
                                    "application/octet-stream".toMediaTypeOrNull(),
                                    uploadFile
                                )
                                builder.addFormDataPart("file", uploadFile.name, requestFile)
                            } else {
                                // For other paths, the Uri and the ContentResolver are handed to
                                // asMultipart, which builds the part under the name file.
                                val uri = filepath.asUri()
                                uri?.let {
                                    val asMultipart =
                                        it.asMultipart("file", MyApp.instance.contentResolver)
                                    asMultipart?.let {
                                        builder.addPart(it)
                                    }
                                }
                            }
                        }
                    }

                    // As in uploadBoardCommentFile, mappingIdx comes after all file parts and is
                    // sent even when the list is empty.
                    builder.addFormDataPart("mappingIdx", mappingIdx.toString())

                    // wraps the built multipart body; the callback does nothing
                    ProgressHelper.withProgress(builder.build()) { _, _ -> }
                }

                onApiError(API.uploadBoardFile(headers, body))
            }
            .map {
                MyLog.e("res = ${it}")

                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBoardUpload = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBoardUpload::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBoardUpload(0, mutableListOf()).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // The 1981 substitute, including a failure while reading a file during the
                    // request, yields ResBoardUpload(0, empty list) with res_code 1981.
                    val result: ResBoardUpload = if (it.code() == 1981) {
                        ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBoardUpload::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Sends a caller-built RequestBody unchanged to API.uploadVisitVoteSign and emits ResOpenBase;
     * a null parse, a missing body or a failed call yields a default with success false.
     */
    override fun uploadVisitVoteSign(req: RequestBody): Observable<ResOpenBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.uploadVisitVoteSign(headers, req))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResOpenBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResOpenBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResOpenBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // A non-1981 failure with an error body gives the parsed ResOpenBase with the
                    // real code.
                    val result: ResOpenBase = if (it.code() == 1981) {
                        ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResOpenBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Sends a caller-built RequestBody unchanged to API.uploadVoteSign; the result rules match
     * uploadVisitVoteSign.
     */
    override fun uploadVoteSign(req: RequestBody): Observable<ResOpenBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.uploadVoteSign(headers, req))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResOpenBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResOpenBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResOpenBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // For 1981 the default ResOpenBase with success false is emitted.
                    val result: ResOpenBase = if (it.code() == 1981) {
                        ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResOpenBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Checks user info from req without an auth header, with the form string from getRequestPlain;
     * emits ResBase, with ResBase(false) as the fallback.
     */
    override fun userInfoCheck(req: ReqUserInfoCheck): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(false))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.userInfoCheck(headers, getRequestPlain(req)))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase(false).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // A 400 with an error body gives the parsed ResBase with res_code 400; without
                    // one, ResBase(false) with res_code 400.
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    /**
     * Posts a new complaint from req as a form string with the auth header; updateComplainArticle
     * sends the same request type for an existing article.
     */
    override fun writeComplainArticle(req: ReqWriteComplainArticle): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.writeComplainArticle(headers, getRequestPlain(req)))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase(false).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // The 1981 substitute yields ResBase(false) with res_code 1981 and success
                    // false.
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }
}
