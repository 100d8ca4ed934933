/*
 * Declares the remote operations the app calls. Each one takes a request entity or plain
 * identifiers and returns an RxJava Observable of a typed response entity. Each call follows one
 * path: the caller builds the arguments, subscribes, and reads the response object. The interface
 * declares no shared state and no ordering between calls, so any sequencing is up to the caller.
 * Many write operations share ResBase as their result type, and the news, complaint and broadcast
 * lists all share ResBoard.
 */
package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCheckSMS
import com.dorsarix.vote.mv.data.remote.entity.req.ReqContractList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCreateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqDeleteAttachFiles
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqGovDocList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqInsertBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogIn
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogout
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkCommon
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.req.ReqRegisterVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComplainStatus
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdatePassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.req.ReqVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.data.remote.entity.res.ResApproval
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalDashboard
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalList
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalRequestOpenInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardUpload
import com.dorsarix.vote.mv.data.remote.entity.res.ResCheckUpdate
import com.dorsarix.vote.mv.data.remote.entity.res.ResCommentList
import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactInfoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactTitleList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContract
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractSummary
import com.dorsarix.vote.mv.data.remote.entity.res.ResCreateComment
import com.dorsarix.vote.mv.data.remote.entity.res.ResDongHoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocList
import com.dorsarix.vote.mv.data.remote.entity.res.ResLogIn
import com.dorsarix.vote.mv.data.remote.entity.res.ResLoungeCategory
import com.dorsarix.vote.mv.data.remote.entity.res.ResNewsGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeList
import com.dorsarix.vote.mv.data.remote.entity.res.ResOpenBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkMain
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationList
import com.dorsarix.vote.mv.data.remote.entity.res.ResResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyList
import com.dorsarix.vote.mv.data.remote.entity.res.ResTodayNews
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarIntro
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteOptionList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserListFromErp

import io.reactivex.Observable

import okhttp3.RequestBody

interface ApiDataSource {
    /**
     * login and loginInfo both yield ResLogIn, so one response handler fits both the credentialed
     * sign-in and the argument-free fetch.
     */
    fun login(data: ReqLogIn): Observable<ResLogIn>

    fun loginInfo(): Observable<ResLogIn>

    /**
     * This is the remote logout and needs a ReqLogout entity, unlike AppSession.logout, which
     * takes no arguments.
     */
    fun logout(data: ReqLogout): Observable<ResBase>

    fun findPassword(data: ReqFindPassword): Observable<ResBase>

    fun updatePassword(data: ReqUpdatePassword): Observable<ResBase>

    /**
     * reqSMS takes the phone number as a bare String, while checkSMS takes a ReqCheckSMS entity;
     * nothing in these signatures ties a check to an earlier request.
     */
    fun reqSMS(phoneNumber : String): Observable<ResBase>

    fun checkSMS(data: ReqCheckSMS): Observable<ResBase>

    /**
     * Register and update use distinct request types but share ResBase, so callers read the same
     * result shape for both.
     */
    fun registerVisitcar(data: ReqRegisterVisitCar): Observable<ResBase>

    fun updateVisitcar(data: ReqUpdateVisitCar): Observable<ResBase>

    /**
     * The list needs a ReqVisitCar entity, while getVisitcarOption below takes no argument and
     * returns ResVisitCarIntro.
     */
    fun getVisitcarList(data: ReqVisitCar): Observable<ResVisitCarList>

    fun getVisitcarOption(): Observable<ResVisitCarIntro>

    fun getTodayNewsList(): Observable<ResTodayNews>

    fun getNewsGroupCategories(): Observable<ResNewsGroup>

    /**
     * This and the next three news queries all return ResBoard; the grouped variants take groupId
     * as a Long alongside the ReqBoard body.
     */
    fun getAptNewsBoardListByGroup(
        groupId: Long,
        p: Int,
        req: ReqBoard
    ): Observable<ResBoard>

    fun getAptNewsBoardList(
        p: Int
    ): Observable<ResBoard>

    fun getAptNewsSearchResult(
        p: Int,
        req: ReqBoard
    ): Observable<ResBoard>

    fun getAptNewsSearchByCategoryResult(
        groupId: Long,
        p: Int,
        req: ReqBoard
    ): Observable<ResBoard>

    /**
     * The complaint list yields the same ResBoard type as the news lists, so one ResBoard handler
     * serves both.
     */
    fun getComplaintList(
        aptId: Long, g: Long, p: Int, s: Int
    ): Observable<ResBoard>

    fun getComplaintGroups(): Observable<ResComplaintGroup>

    /**
     * Comments are fetched by board id plus a type String; create returns ResCreateComment, while
     * delete and update address the comment by commentId and return ResBase.
     */
    fun getBoardComments(boardId: Long, type: String): Observable<ResCommentList>

    fun createBoardComment(req: ReqCreateComment): Observable<ResCreateComment>

    fun deleteBoardComment(commentId: Long): Observable<ResBase>

    fun updateBoardComment(commentId: Long, req: ReqUpdateComment): Observable<ResBase>

    /**
     * The article calls here key on a Long boardId, except insertBoardArticle, which takes only
     * its request entity.
     */
    fun getBoardDetail(boardId: Long): Observable<ResBoardDetail>

    fun insertBoardArticle(req: ReqInsertBoardArticle): Observable<ResBase>

    /**
     * The important flag is sent as a raw Boolean rather than wrapped in a request entity.
     */
    fun updateBoardImportant(boardId: Long, boolReq:Boolean): Observable<ResBase>

    fun updateBoardArticle(boardId: Long, req: ReqUpdateBoardArticle): Observable<ResBase>

    fun deleteBoardArticle(boardId: Long): Observable<ResBase>

    /**
     * Board uploads take two lists, local Write records and File entities, for one boardId; the
     * comment variant takes only files keyed by commentId, and both return ResBoardUpload.
     */
    fun uploadBoardFile(
        boardId: Long,
        reqWrites: List<Write>,
        reqFiles: List<File>
    ): Observable<ResBoardUpload>

    fun uploadBoardCommentFile(
        commentId: Long,
        reqFiles: List<File>
    ): Observable<ResBoardUpload>

    /**
     * Attachment removal is addressed through its own ReqDeleteAttachFiles entity, not through a
     * board or comment id.
     */
    fun deleteAttachFiles(data: ReqDeleteAttachFiles): Observable<ResBase>

    /**
     * A Boolean flag sits next to ReqBaseList, the same list request entity used by the
     * reservation, survey, notice and broadcast lists.
     */
    fun getVoteList(
        data: ReqBaseList,
        flag: Boolean
    ): Observable<ResVoteList>
    /**
     * The contract list takes ReqContractList, a single contract takes a Long id, and group and
     * summary take no arguments.
     */
    fun getContractList(
        data: ReqContractList,
    ): Observable<ResContractList>

    fun getContractGroup(): Observable<ResContractGroup>

    fun getContract(
        id: Long,
    ): Observable<ResContract>

    fun getResidentSearch(
        data: ReqResidentSearch,
    ): Observable<ResResidentSearch>

    fun getContractSummary(
    ): Observable<ResContractSummary>

    /**
     * Vote lookups key on an Int id, unlike the Long ids used for boards and notices; getVoteHo
     * and getVoteDong both return ResDongHoList, and getVoteHo also takes a dong String.
     */
    fun getVoteHo(
        dong: String,
        id: Int
    ): Observable<ResDongHoList>

    fun getVoteDong(
        id: Int
    ): Observable<ResDongHoList>

    /**
     * getVoteChk returns ResOpenBase, the same type as both sign uploads, rather than the ResBase
     * used by most write calls.
     */
    fun getVoteChk(
        id: Int
    ): Observable<ResOpenBase>

    fun getVoteDetail(
        id: Int
    ): Observable<ResVoteDetail>

    fun getVoteOption(
        id: Int
    ): Observable<ResVoteOptionList>

    /**
     * Both sign uploads take a prebuilt okhttp RequestBody, so the caller must encode the content
     * and set its media type before calling.
     */
    fun uploadVoteSign(
        req: RequestBody
    ): Observable<ResOpenBase>

    fun uploadVisitVoteSign(
        req: RequestBody
    ): Observable<ResOpenBase>

    /**
     * User info is requested with a free-form String map instead of an entity, so key names get no
     * compile-time checking.
     */
    fun getVoteUserInfo(
        param: Map<String,String>
    ): Observable<ResVoteUserInfo>

    /**
     * Filters arrive as one preformatted params String next to vote_kind_id and dong, so the
     * caller must build that string itself.
     */
    fun getVoteUserListFromErp(
        vote_kind_id: Int,
        dong:String,
        params: String
    ): Observable<ResVoteUserListFromErp>


    /**
     * Reservations and surveys each pair a ReqBaseList list call with a detail call keyed by an
     * Int id.
     */
    fun getReservationList(
        data: ReqBaseList,
    ): Observable<ResReservationList>

    fun getReservationDetail(
        id: Int
    ): Observable<ResReservationDetail>

    fun getSurveyList(
        data: ReqBaseList,
    ): Observable<ResSurveyList>

    fun getSurveyDetail(
        id: Int
    ): Observable<ResSurveyDetail>

    /**
     * Approval calls mostly share ReqApprovalCommonList and return ResApprovalList, so the
     * operation is chosen by method, not by request type; getApprovalDetail and
     * getApprovalRequestOpenInfo are the exceptions with their own result types.
     */
    fun getApprovalList(data: ReqApprovalCommonList): Observable<ResApprovalList>
    fun getApprovalDetail(data: ReqApprovalCommonList): Observable<ResApproval>

    fun getApprovalConfirm(data: ReqApprovalCommonList): Observable<ResApprovalList>
    fun getApprovalNeed(data: ReqApprovalCommonList): Observable<ResApprovalList>

    fun getApprovalDelete(data: ReqApprovalCommonList): Observable<ResApprovalList>

    fun getApprovalWrite(data: ReqApprovalCommonList): Observable<ResApprovalList>

    /**
     * The dashboard is the only approval call that takes no arguments.
     */
    fun getApprovalDashboard(): Observable<ResApprovalDashboard>

    fun getApprovalOpenList(data: ReqApprovalCommonList): Observable<ResApprovalList>

    /**
     * Like the vote sign uploads, this takes a raw RequestBody, but it returns ResBase instead of
     * ResOpenBase.
     */
    fun postApprovalSignConfirm(req: RequestBody): Observable<ResBase>

    /**
     * Request confirmation is the one approval call with its own request type,
     * ReqApprovalRequestConfirm.
     */
    fun postApprovalRequestConfirm(data: ReqApprovalRequestConfirm): Observable<ResBase>

    fun getApprovalRequestOpen(data: ReqApprovalCommonList): Observable<ResApprovalList>

    fun getApprovalRequestOpenInfo(data: ReqApprovalCommonList): Observable<ResApprovalRequestOpenInfo>

    /**
     * Writing and updating complaints share ReqWriteComplainArticle; the update adds a Long
     * updateId.
     */
    fun writeComplainArticle(data: ReqWriteComplainArticle): Observable<ResBase>

    /**
     * All complaint queries return ResBoard; the family history keys on dong and ho Strings with
     * an Int user_id, while the per-user history takes user_id as a Long.
     */
    fun getComplaintSearchList(aptId: Long,groupId: Long, p: Int,  data: ReqBoard): Observable<ResBoard>

    fun getComplaintMyList(aptId: Long, p: Int, s: Int): Observable<ResBoard>

    fun getComplainHistoryByFamily(dong : String, ho : String, user_id: Int): Observable<ResBoard>

    fun getComplainHistoryByUser(user_id: Long, p: Int): Observable<ResBoard>



    fun updateComplainArticle(updateId: Long, data: ReqWriteComplainArticle): Observable<ResBase>

    /**
     * updateComplainStatus and updateComplainStatusComplete take identical argument and result
     * types, so only the chosen method separates the two operations.
     */
    fun updateComplainStatus(updateId: Long, data: ReqUpdateComplainStatus): Observable<ResBase>

    fun updateComplainStatusComplete(updateId: Long, data: ReqUpdateComplainStatus): Observable<ResBase>

    /**
     * Each parking search pairs its own request entity with a matching response type.
     */
    fun postParkSearchCarNumber(data: ReqParkSearchCarNumber): Observable<ResParkSearchCarNumber>

    fun postParkSearchCarInfo(data: ReqParkSearchCarInfo): Observable<ResParkSearchCarInfo>

    /**
     * The update check takes no arguments and returns ResCheckUpdate.
     */
    fun checkForUpdate(): Observable<ResCheckUpdate>

    /**
     * Contact info is selected by an Int type, while the title list takes no arguments.
     */
    fun getContactInfoList(type: Int): Observable<ResContactInfoList>

    fun getContactTitleList(): Observable<ResContactTitleList>

    fun getLoungeCategoryList(): Observable<ResLoungeCategory>

    /**
     * updateRegId and deleteRegId both take a ReqUpdateRegId, so a delete is built with the same
     * entity type as an update.
     */
    fun updateRegId(req : ReqUpdateRegId): Observable<ResBase>

    fun deleteRegId(req: ReqUpdateRegId): Observable<ResBase>

    /**
     * Notices pair a ReqBaseList list call with a detail call keyed by a Long id.
     */
    fun getNoticeList(
        data: ReqBaseList,
    ): Observable<ResNoticeList>

    fun getNoticeDetail(
        id: Long
    ): Observable<ResNoticeDetail>

    /**
     * Broadcasts take ReqBaseList like notices but return ResBoard like the board and complaint
     * lists.
     */
    fun getBroadcastList(
        data: ReqBaseList,
    ): Observable<ResBoard>

    fun userInfoCheck(data: ReqUserInfoCheck): Observable<ResBase>

    /**
     * Government documents use a dedicated list request and a detail call keyed by a Long id.
     */
    fun getGovDocList(data: ReqGovDocList): Observable<ResGovDocList>
    fun getGovDocDetail(id: Long): Observable<ResGovDocDetail>

    /**
     * getParkMain is the only parking call that takes an id, here a Long, combined with a
     * ReqParkCommon body.
     */
    fun getParkMain(id: Long, req: ReqParkCommon): Observable<ResParkMain>
}
