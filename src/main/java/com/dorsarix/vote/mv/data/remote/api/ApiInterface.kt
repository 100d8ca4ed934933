/*
 * Declares the Retrofit contract for this app's backend calls: login and accounts, news boards and
 * comments, file uploads, notices, parking and visitor cars, complaints, contacts, reservations,
 * surveys, contracts, votes, document approvals, version and SMS checks. A Retrofit instance built
 * elsewhere turns each method into an HTTP request resolved against its base URL. Every method
 * takes a per-call header map and returns an RxJava Observable of Response<String>, so the raw
 * body text reaches the caller unparsed. With the standard RxJava 2 call adapter, a non-2xx status
 * arrives as a Response with isSuccessful false rather than as onError.
 */
package com.dorsarix.vote.mv.data.remote.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiInterface {

    @GET("rest/logininfo")
    fun loginInfo(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/login/manager")
    fun login(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/user/info/validate")
    fun userInfoCheck(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/user/find/password")
    fun findPassword(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    /**
     * A PUT with no body: all input rides in the URL query string, one pair per map entry.
     */
    @PUT("rest/user/update/password")
    fun updatePassword(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    /**
     * Logout is a GET, and its params become query pairs appended to rest/logout.
     */
    @GET("rest/logout")
    fun logout(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>


    @GET("rest/user/search/household")
    fun getResidentSearch(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>


    @GET("rest/myapt/category/news/group/list")
    fun getNewsGroupCategories(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    /**
     * The begin argument fills the slot before the hard-coded page size, so begin = 20 requests
     * rest/myapt/manager/list/20/10; changing the page size means editing the path string, here
     * and in every other {begin}/10 route.
     */
    @GET("rest/myapt/manager/list/{begin}/10")
    fun getAptNewsBoardList(@HeaderMap headers: Map<String, String>, @Path("begin") resId: Int): Observable<Response<String>>

    /**
     * Slots are filled by annotation name, not argument order: categoryIdx 3 and resId 0 give
     * rest/board/manager/list/3/0/10, with params appended as a query string.
     */
    @GET("rest/board/manager/list/{categoryIdx}/{begin}/10")
    fun getAptNewsBoardListByGroup(@HeaderMap headers: Map<String, String>,
                                   @Path("categoryIdx") categoryIdx: Long,
                                   @Path("begin") resId: Int,
                                   @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("rest/myapt/manager/search/{begin}/10")
    fun getAptNewsSearchResult(@HeaderMap headers: Map<String, String>,
                               @Path("begin") resId: Int,
                               @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("rest/board/manager/search/{categoryIdx}/{begin}/10")
    fun getAptNewsSearchByCategoryResult(@HeaderMap headers: Map<String, String>,
                                         @Path("categoryIdx") categoryIdx: Long,
                                         @Path("begin") resId: Int,
                                         @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("rest/board/article/{boardIdx}")
    fun readBoardDetail(@HeaderMap headers: Map<String, String>, @Path("boardIdx") resId: Long): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/board/manager/write")
    fun createBoardArticle(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/board/manager/modify/article/{boardIdx}")
    fun updateBoardArticle(@HeaderMap headers: Map<String, String>, @Path("boardIdx") boardIdx: Long, @Body formBody: String): Observable<Response<String>>

    @DELETE("rest/board/article/{boardIdx}")
    fun deleteBoardArticle(@HeaderMap headers: Map<String, String>, @Path("boardIdx") boardIdx: Long): Observable<Response<String>>

    /**
     * The Boolean is written into the path through its text form, so board 5 with status true
     * gives rest/board/top/5/true, and false gives rest/board/top/5/false.
     */
    @PUT("rest/board/top/{boardIdx}/{status}")
    fun updateBoardImportant(@HeaderMap headers: Map<String, String>,
                             @Path("boardIdx") resId: Long, @Path("status") status: Boolean): Observable<Response<String>>

    /**
     * orderType goes into one path segment as given, percent-encoded, so a slash inside it becomes
     * %2F instead of adding a segment.
     */
    @GET("rest/comment/{boardIdx}/order/{orderType}")
    fun getBoardComments(@HeaderMap headers: Map<String, String>,
                         @Path("boardIdx") boardIdx: Long,
                         @Path("orderType") orderType: String): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/comment/article")
    fun createBoardComment(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    /**
     * Shares the rest/comment/{commentIdx} path with deleteBoardComment; only the HTTP method,
     * POST here and DELETE there, selects the operation.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/comment/{commentIdx}")
    fun updateBoardComment(@HeaderMap headers: Map<String, String>, @Path("commentIdx") commentIdx: Long, @Body formBody: String): Observable<Response<String>>

    @DELETE("rest/comment/{commentIdx}")
    fun deleteBoardComment(@HeaderMap headers: Map<String, String>, @Path("commentIdx") commentIdx: Long): Observable<Response<String>>

    @PUT("rest/user/updateRegistrationId")
    fun updateRegId(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @PUT("rest/user/deleteRegistrationId")
    fun deleteRegId(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    /**
     * No Content-Type annotation: the caller-built RequestBody carries its own media type, such as
     * a multipart boundary, and Retrofit sends it unchanged.
     */
    @POST("rest/file/board/upload")
    fun uploadBoardFile(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): Observable<Response<String>>

    @POST("rest/file/comment/upload")
    fun uploadBoardCommnetFile(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): Observable<Response<String>>

    /**
     * The whole encoded form text is passed as one String, here named query, under the form
     * Content-Type.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/file/deletes")
    fun deleteAttachFiles(@HeaderMap headers: Map<String, String>, @Body query: String): Observable<Response<String>>


    /**
     * Paths without a leading slash resolve relative to the base URL, so this api/real/v1 group
     * and the rest/ group share one base and differ only in prefix.
     */
    @GET("api/real/v1/city_news/gov_doc/mobile/list")
    fun getGovDocList(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("api/real/v1/city_news/gov_doc/mobile/{idx}")
    fun getGovDocDetail(@HeaderMap headers: Map<String, String>, @Path("idx") resId: Long): Observable<Response<String>>


    @GET("rest/notice/list/{begin}/10")
    fun getNoticeList(@HeaderMap headers: Map<String, String>, @Path("begin") begin: Int): Observable<Response<String>>

    @GET("rest/notice/{idx}")
    fun getNoticeDetail(@HeaderMap headers: Map<String, String>, @Path("idx") resId: Long): Observable<Response<String>>


    @GET("rest/category/resident/group/list")
    fun getLoungeCategories(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    /**
     * The leading slash makes Retrofit resolve from the host root and drop any path part of the
     * base URL, unlike the relative routes: aptIdx 7 gives /api_v2/m_parking/v2/resident/my/car/7
     * on the same host.
     */
    @GET("/api_v2/m_parking/v2/resident/my/car/{aptIdx}")
    fun getParkMain(@HeaderMap headers: Map<String, String>, @Path("aptIdx") aptIdx: Long, @QueryMap params: Map<String, String>): Observable<Response<String>>

    /**
     * Sent as a GET; the search terms travel in the query string, as in the next call.
     */
    @GET("/api_v2/m_parking/v2/admin-app/search/carnumber")
    fun postParkSearchCarNumber(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("/api_v2/m_parking/v2/admin-app/search/carinfo")
    fun postParkSearchCarInfo(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @FormUrlEncoded
    @POST("rest/carparking/manager/list/filter")
    fun getVisitcarList(@HeaderMap headers: Map<String, String>, @FieldMap params: Map<String, String>): Observable<Response<String>>

    @GET("rest/carparking/manager/options")
    fun getVisitcarOption(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @FormUrlEncoded
    @POST("rest/carparking/manager/register")
    fun registerVisitcar(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<Response<String>>

    @FormUrlEncoded
    @POST("rest/carparking/manager/state/update")
    fun updateVisitcar(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<Response<String>>


    @GET("rest/compl/group/list")
    fun getComplaintGroups(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    /**
     * Five slots are filled by name: categoryIdx 2, complaintType 1, complaintStatus 0 and begin
     * 10 give rest/compl/manager/list/2/1/0/10/10, where the last 10 is the fixed page size.
     */
    @GET("rest/compl/manager/list/{categoryIdx}/{complaintType}/{complaintStatus}/{begin}/10")
    fun getComplaintList(@HeaderMap headers: Map<String, String>,
                         @Path("categoryIdx") categoryIdx: Long,
                         @Path("complaintType") complaintType: Long,
                         @Path("complaintStatus") complaintStatus: Int,
                         @Path("begin") begin: Int): Observable<Response<String>>

    @GET("rest/compl/list/my/{categoryIdx}/{complaintStatus}/{begin}/10")
    fun getComplaintMyList(@HeaderMap headers: Map<String, String>,
                           @Path("categoryIdx") categoryIdx: Long,
                           @Path("complaintStatus") complaintStatus: Int,
                           @Path("begin") begin: Int): Observable<Response<String>>

    @GET("rest/compl/manager/search/{categoryIdx}/{complaintType}/{begin}/10")
    fun getComplaintSearchList(@HeaderMap headers: Map<String, String>,
                               @Path("categoryIdx") categoryIdx: Long,
                               @Path("complaintType") complaintType: Long,
                               @Path("begin") begin: Int,
                               @QueryMap params: Map<String, String>): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/compl/manager/write")
    fun writeComplainArticle(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/compl/manager/window/modify/{boardIdx}")
    fun updateComplainArticle(@HeaderMap headers: Map<String, String>, @Path("boardIdx") boardIdx: Long, @Body formBody: String): Observable<Response<String>>

    /**
     * Status change as a PUT with no body; params become the query string after the boardIdx
     * segment.
     */
    @PUT("rest/compl/manager/modify/status/{boardIdx}")
    fun updateComplainStatus(@HeaderMap headers: Map<String, String>,
                             @Path("boardIdx") boardIdx: Long,
                             @QueryMap params: Map<String, String>): Observable<Response<String>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/compl/manager/modify/complete/{boardIdx}")
    fun updateComplainStatusComplete(@HeaderMap headers: Map<String, String>,
                                     @Path("boardIdx") boardIdx: Long,
                                     @QueryMap params: Map<String, String>): Observable<Response<String>>

    /**
     * dong and ho are strings placed as two path segments, percent-encoded by Retrofit, so spaces
     * or slashes in them cannot split or merge segments.
     */
    @GET("rest/compl/manager/history/{dong}/{ho}/{begin}/10")
    fun getComplainHistoryByFamily(@HeaderMap headers: Map<String, String>,
                                   @Path("dong") dong: String,
                                   @Path("ho") ho: String,
                                   @Path("begin") begin: Int): Observable<Response<String>>

    /**
     * Same prefix as the family history call but one segment shorter: userIdx 9 and begin 0 give
     * rest/compl/manager/history/9/0/10.
     */
    @GET("rest/compl/manager/history/{userIdx}/{begin}/10")
    fun getComplainHistoryByUser(@HeaderMap headers: Map<String, String>,
                                 @Path("userIdx") userIdx: Long,
                                 @Path("begin") begin: Int): Observable<Response<String>>


    @GET("rest/contact/category")
    fun getContactTitleList(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @GET("rest/contact/contact/list/{categoryIdx}")
    fun getContactInfoList(@HeaderMap headers: Map<String, String>, @Path("categoryIdx") categoryIdx: Int): Observable<Response<String>>

    @GET("rest/admin/reservations/nclo/{begin}/10")
    fun getReservationList(@HeaderMap headers: Map<String, String>, @Path("begin") begin: Int): Observable<Response<String>>

    @GET("rest/admin/reservations/{reservIdx}")
    fun getReservationDetail(@HeaderMap headers: Map<String, String>, @Path("reservIdx") reservIdx: Int): Observable<Response<String>>


    @GET("rest/common/home/todaynews")
    fun getTodayNewsList(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @GET("rest/myapt/manager/list/tts/{begin}/10")
    fun getBroadcastList(@HeaderMap headers: Map<String, String>, @Path("begin") resId: Int): Observable<Response<String>>


    @GET("rest/survey/window/list/{begin}/10")
    fun getSurveyList(@HeaderMap headers: Map<String, String>, @Path("begin") begin: Int): Observable<Response<String>>

    @GET("rest/survey/window/{surveyIdx}")
    fun getSurveyDetail(@HeaderMap headers: Map<String, String>, @Path("surveyIdx") surveyIdx: Int): Observable<Response<String>>


    @GET("api/real/v1/m_contract/contract/mobile/list")
    fun getContractList(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @GET("api/real/v1/m_contract/contract/{idx}")
    fun getContract(@HeaderMap headers: Map<String, String>, @Path("idx") resId: Long): Observable<Response<String>>

    @GET("api/real/v1/m_contract/group/my")
    fun getContractGroupList(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    @GET("api/real/v1/m_contract/contract/mobile/summary")
    fun getContractSummary(@HeaderMap headers: Map<String, String>): Observable<Response<String>>


    @GET("rest/vote/list/end/{begin}/10")
    fun getVoteClosedList(@HeaderMap headers: Map<String, String>, @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/vote/list/manager/{begin}/10")
    fun getVoteProgressList(@HeaderMap headers: Map<String, String>, @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/vote/checkVoterConfirm/{voteIdx}")
    fun getVoteChk(@HeaderMap headers: Map<String, String>, @Path("voteIdx") voteIdx: Int): Observable<Response<String>>

    @GET("rest/vote/{voteIdx}")
    fun getVoteDetail(@HeaderMap headers: Map<String, String>, @Path("voteIdx") voteIdx: Int): Observable<Response<String>>

    @GET("rest/vote/options/{voteIdx}")
    fun getVoteOption(@HeaderMap headers: Map<String, String>, @Path("voteIdx") voteIdx: Int): Observable<Response<String>>

    /**
     * Three slots: voteIdx 4, dong 101 and ho 1203 give rest/vote/pollbook/4/101/1203.
     */
    @GET("rest/vote/pollbook/{voteIdx}/{dong}/{ho}")
    fun getVoteUserListFromErp(@HeaderMap headers: Map<String, String>,
                               @Path("voteIdx") voteIdx: Int,
                               @Path("dong") dong: String,
                               @Path("ho") ho: String): Observable<Response<String>>

    @FormUrlEncoded
    @POST("rest/vote/election/ballot/check")
    fun getVoteUserInfo(@HeaderMap headers: Map<String, String>, @FieldMap fields: Map<String, String>): Observable<Response<String>>

    /**
     * The signature upload takes a caller-built RequestBody whose own media type is sent, as with
     * the file uploads above.
     */
    @POST("rest/vote/submit/signature")
    fun uploadVoteSign(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): Observable<Response<String>>

    @GET("rest/vote/visit/election/resident/list/{idx}")
    fun getVoteDong(@HeaderMap headers: Map<String, String>, @Path("idx") voteIdx: Int): Observable<Response<String>>

    /**
     * dongKey fills the {idx} slot after dong, so dong 101 and dongKey 4 give
     * rest/vote/visit/election/resident/list/101/4; getVoteDong uses the same prefix with idx
     * alone.
     */
    @GET("rest/vote/visit/election/resident/list/{dong}/{idx}")
    fun getVoteHo(@HeaderMap headers: Map<String, String>, @Path("dong") dong: String, @Path("idx") dongKey: Int): Observable<Response<String>>

    @POST("rest/vote/election/ballot/nojoin")
    fun uploadVisitVoteSign(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): Observable<Response<String>>


    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/approval/manager/document/request/confirm")
    fun postApprovalRequestConfirm(@HeaderMap headers: Map<String, String>, @QueryMap params: Map<String, String>): Observable<Response<String>>

    @POST("rest/approval/manager/document/confirm")
    fun postApprovalSignConfirm(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): Observable<Response<String>>

    @GET("rest/approval/manager/document/dashboard")
    fun getApprovalDashboard(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    /**
     * categoryIdx binds to filterDocumentStatusType and resId to begin, so filter X with begin 0
     * gives rest/approval/manager/document/list/X/0/10. The my/draft, my/confirm,
     * my/confirm/necessity and request/list variants below bind the same way and differ only in
     * prefix.
     */
    @GET("rest/approval/manager/document/list/{filterDocumentStatusType}/{begin}/10")
    fun getApprovalList(@HeaderMap headers: Map<String, String>,
                        @Path("filterDocumentStatusType") categoryIdx: String,
                        @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/{idx}")
    fun getApprovalDetail(@HeaderMap headers: Map<String, String>, @Path("idx") resIdx: Long): Observable<Response<String>>

    @GET("rest/approval/manager/document/list/my/draft/{filterDocumentStatusType}/{begin}/10")
    fun getApprovalWrite(@HeaderMap headers: Map<String, String>,
                         @Path("filterDocumentStatusType") categoryIdx: String,
                         @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/list/my/confirm/{filterDocumentStatusType}/{begin}/10")
    fun getApprovalConfirm(@HeaderMap headers: Map<String, String>,
                           @Path("filterDocumentStatusType") categoryIdx: String,
                           @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/list/my/confirm/necessity/{filterDocumentStatusType}/{begin}/10")
    fun getApprovalNeed(@HeaderMap headers: Map<String, String>,
                        @Path("filterDocumentStatusType") categoryIdx: String,
                        @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/request/list/{filterDocumentStatusType}/{begin}/10")
    fun getApprovalOpenList(@HeaderMap headers: Map<String, String>,
                            @Path("filterDocumentStatusType") categoryIdx: String,
                            @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/request/user/{idx}")
    fun getApprovalRequestOpenInfo(@HeaderMap headers: Map<String, String>, @Path("idx") resIdx: Long): Observable<Response<String>>

    /**
     * Here categoryIdx fills the filterDocumentRequestStatus slot instead of the document-status
     * filter used by the lists above.
     */
    @GET("rest/approval/manager/document/request/list/status/{filterDocumentRequestStatus}/{begin}/10")
    fun getApprovalRequestOpen(@HeaderMap headers: Map<String, String>,
                               @Path("filterDocumentRequestStatus") categoryIdx: String,
                               @Path("begin") resId: Int): Observable<Response<String>>

    @GET("rest/approval/manager/document/delete/list/{begin}/10")
    fun getApprovalDelete(@HeaderMap headers: Map<String, String>,
                          @Path("begin") resId: Int): Observable<Response<String>>


    @GET("rest/versioncheck")
    fun checkForUpdate(@HeaderMap headers: Map<String, String>): Observable<Response<String>>

    /**
     * Same pre-encoded body rule as login: formBody must already be form-encoded text.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("rest/common/sms/check")
    fun checkSMS(@HeaderMap headers: Map<String, String>, @Body formBody: String): Observable<Response<String>>

    /**
     * The phone number becomes a path segment, percent-encoded by Retrofit; hyphens are left as
     * they are, so 12-34 gives rest/common/sms/12-34.
     */
    @GET("rest/common/sms/{phone}")
    fun reqSMS(@HeaderMap headers: Map<String, String>, @Path("phone") phone: String): Observable<Response<String>>


}
