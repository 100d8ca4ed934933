/*
 * Forwards board, comment, attachment and complaint requests to ApiDataSource, with one repository
 * call per method and every argument passed through unchanged. Each returned Observable gets
 * subscribeOn(Schedulers.io()) directly rather than the subscribeOnIo extension used by the
 * account and contract wrappers, so the repository Observable is subscribed on an RxJava io
 * worker. No observeOn is applied, so a caller that updates views must switch threads itself. The
 * injected repository is the only state, and the class imposes no order on calls.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCreateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqDeleteAttachFiles
import com.dorsarix.vote.mv.data.remote.entity.req.ReqInsertBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateComplainStatus
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardUpload
import com.dorsarix.vote.mv.data.remote.entity.res.ResCommentList
import com.dorsarix.vote.mv.data.remote.entity.res.ResCreateComment
import com.dorsarix.vote.mv.data.remote.entity.res.ResResidentSearch

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class ApiBoard(private val mRepository: ApiDataSource) {
    /**
     * page is passed as given; this class neither validates it nor assumes whether numbering
     * starts at zero or one.
     */
    fun getAptNewsBoardList(page: Int): Observable<ResBoard> {
        return mRepository.getAptNewsBoardList(page).subscribeOn(Schedulers.io())
    }

    fun getAptNewsSearchResult(page: Int, req: ReqBoard): Observable<ResBoard> {
        return mRepository.getAptNewsSearchResult(page, req).subscribeOn(Schedulers.io())
    }

    /**
     * Takes the same ReqBoard as the plain search plus an id. The two calls differ only in the
     * repository method they reach.
     */
    fun getAptNewsSearchByCategoryResult(id: Long, page: Int, req: ReqBoard): Observable<ResBoard> {
        return mRepository.getAptNewsSearchByCategoryResult(id, page, req).subscribeOn(Schedulers.io())
    }

    /**
     * Also takes an id, page and ReqBoard, but reaches the repository's group list call rather
     * than the category search.
     */
    fun getAptNewsBoardListByGroup(id: Long, page: Int, req: ReqBoard): Observable<ResBoard> {
        return mRepository.getAptNewsBoardListByGroup(id, page, req).subscribeOn(Schedulers.io())
    }

    fun getBoardDetail(id: Long): Observable<ResBoardDetail> {
        return mRepository.getBoardDetail(id).subscribeOn(Schedulers.io())
    }

    // 게시판 글쓰기
    fun insertBoardArticle(req: ReqInsertBoardArticle): Observable<ResBase> {
        return mRepository.insertBoardArticle(req).subscribeOn(Schedulers.io())
    }

    // 게시판 글 수정
    fun updateBoardArticle(id: Long, req: ReqUpdateBoardArticle): Observable<ResBase> {
        return mRepository.updateBoardArticle(id, req).subscribeOn(Schedulers.io())
    }

    fun deleteBoardArticle(id: Long): Observable<ResBase> {
        return mRepository.deleteBoardArticle(id).subscribeOn(Schedulers.io())
    }

    fun updateBoardImportant(id: Long, important: Boolean): Observable<ResBase> {
        return mRepository.updateBoardImportant(id, important).subscribeOn(Schedulers.io())
    }

    // 게시글 첨부파일 업로드
    fun uploadBoardFile(id: Long, writeList: List<Write>, attachList: List<File>): Observable<ResBoardUpload> {
        // writeList and attachList go to the repository as two separate lists. Any pairing between
        // them is left to the repository, and empty lists are passed on unchanged.
        return mRepository.uploadBoardFile(id, writeList, attachList).subscribeOn(Schedulers.io())
    }

    // 첨부파일 삭제
    fun deleteAttachFiles(req: ReqDeleteAttachFiles): Observable<ResBase> {
        return mRepository.deleteAttachFiles(req).subscribeOn(Schedulers.io())
    }

    /**
     * orderType is a free string passed unchanged, so an unknown value is not rejected here.
     */
    fun getBoardComments(id: Long, orderType: String): Observable<ResCommentList> {
        return mRepository.getBoardComments(id, orderType).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the other comment calls, this returns ResCreateComment rather than ResBase.
     */
    fun createBoardComment(req: ReqCreateComment): Observable<ResCreateComment> {
        return mRepository.createBoardComment(req).subscribeOn(Schedulers.io())
    }

    // 댓글 수정
    fun updateBoardComment(id: Long, req: ReqUpdateComment): Observable<ResBase> {
        return mRepository.updateBoardComment(id, req).subscribeOn(Schedulers.io())
    }

    // 댓글 삭제
    fun deleteBoardComment(id: Long): Observable<ResBase> {
        return mRepository.deleteBoardComment(id).subscribeOn(Schedulers.io())
    }

    /**
     * attahList is passed as is. Unlike uploadBoardFile, there is no writeList argument.
     */
    fun uploadBoardCommentFile(id: Long, attahList: List<File>): Observable<ResBoardUpload> {
        return mRepository.uploadBoardCommentFile(id, attahList).subscribeOn(Schedulers.io())
    }

    // 민원 리스트 요청
    fun getComplaintList(id: Long, categoryId: Long, page: Int, size: Int): Observable<ResBoard> {
        // Both page and size come from the caller; this method sets no default page size.
        return mRepository.getComplaintList(id, categoryId, page, size).subscribeOn(Schedulers.io())
    }

    // 세대 조회
    fun getResidentSearch(req: ReqResidentSearch): Observable<ResResidentSearch> {
        return mRepository.getResidentSearch(req).subscribeOn(Schedulers.io())
    }

    // 민원 리스트 검색 요청
    fun getComplaintSearchList(id: Long, categoryId: Long, page: Int, req: ReqBoard): Observable<ResBoard> {
        return mRepository.getComplaintSearchList(id, categoryId, page, req).subscribeOn(Schedulers.io())
    }

    // 세대의 이전 민원 이력 요청
    fun getComplainHistoryByFamily(dong: String, ho: String, page: Int): Observable<ResBoard> {
        // dong and ho are strings passed unchanged, so their format is whatever the caller and
        // repository agree on.
        return mRepository.getComplainHistoryByFamily(dong, ho, page).subscribeOn(Schedulers.io())
    }

    // 나의 민원 리스트 요청
    fun getComplaintMyList(id: Long, page: Int, size: Int): Observable<ResBoard> {
        return mRepository.getComplaintMyList(id, page, size).subscribeOn(Schedulers.io())
    }

    // 사용자의 이전 민원 이력 요청
    fun getComplainHistoryByUser(id: Long, page: Int): Observable<ResBoard> {
        return mRepository.getComplainHistoryByUser(id, page).subscribeOn(Schedulers.io())
    }

    // 민원 글쓰기 보내기
    fun writeComplainArticle(req: ReqWriteComplainArticle): Observable<ResBase> {
        return mRepository.writeComplainArticle(req).subscribeOn(Schedulers.io())
    }

    // 민원 글쓰기 수정
    fun updateComplainArticle(id: Long, req: ReqWriteComplainArticle): Observable<ResBase> {
        // Reuses the ReqWriteComplainArticle type from writeComplainArticle and adds the id as a
        // separate argument.
        return mRepository.updateComplainArticle(id, req).subscribeOn(Schedulers.io())
    }

    // 민원 상태 변경
    fun updateComplainStatus(id: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        return mRepository.updateComplainStatus(id, req).subscribeOn(Schedulers.io())
    }

    // 민원 완료 상태 변경
    fun updateComplainStatusComplete(id: Long, req: ReqUpdateComplainStatus): Observable<ResBase> {
        // Takes the same id and ReqUpdateComplainStatus as updateComplainStatus but reaches a
        // separate repository call, so choosing between the two is the caller's job.
        return mRepository.updateComplainStatusComplete(id, req).subscribeOn(Schedulers.io())
    }
}
