package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.lib.extension.subscribeOnIo
import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.data.remote.entity.res.ResApproval
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalDashboard
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalList
import com.dorsarix.vote.mv.data.remote.entity.res.ResApprovalRequestOpenInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase

import io.reactivex.Observable

import okhttp3.RequestBody

/**
 * Every method forwards to ApiDataSource and subscribes on IO; the observing thread is left to the
 * caller.
 */
class ApiApproval (private val mRepository: ApiDataSource) {

    // 전자결재 현황 Dashboard
    fun getApprovalDashboard(): Observable<ResApprovalDashboard> {
        return mRepository.getApprovalDashboard().subscribeOnIo()
    }

    // 전자결재 결재 진행 문서 – 진행 목록
    fun getApprovalList(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        // The list, detail and request-info calls all take the same ReqApprovalCommonList type,
        // and the repository method picks the endpoint.
        return mRepository.getApprovalList(req).subscribeOnIo()
    }

    // 전자결재 결재 진행 문서 – 상세 정보
    fun getApprovalDetail(req: ReqApprovalCommonList): Observable<ResApproval> {
        return mRepository.getApprovalDetail(req).subscribeOnIo()
    }

    // 전자결재 결재 필요 문서 – 필요 목록
    fun getApprovalNeed(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalNeed(req).subscribeOnIo()
    }

    // 전자결재 결재 완료 문서 – 완료 목록
    fun getApprovalConfirm(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalConfirm(req).subscribeOnIo()
    }

    // 전자결재 결재 임시 문서 – 임시 목록
    fun getApprovalWrite(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalWrite(req).subscribeOnIo()
    }

    // 전자결재 폐기 문서 – 폐기 목록
    fun getApprovalDelete(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalDelete(req).subscribeOnIo()
    }

    // 전자결재 열람 문서 – 열람 목록
    fun getApprovalOpenList(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalOpenList(req).subscribeOnIo()
    }

    // 전자결재 열람 요청 – 요청 목록
    fun getApprovalRequestOpen(req: ReqApprovalCommonList): Observable<ResApprovalList> {
        return mRepository.getApprovalRequestOpen(req).subscribeOnIo()
    }

    // 전자결재 열람 요청 – 사용자 정보
    fun getApprovalRequestOpenInfo(req: ReqApprovalCommonList): Observable<ResApprovalRequestOpenInfo> {
        return mRepository.getApprovalRequestOpenInfo(req).subscribeOnIo()
    }

    // 전자결재 열람 요청 – 전송
    fun postApprovalRequestConfirm(req: ReqApprovalRequestConfirm): Observable<ResBase> {
        return mRepository.postApprovalRequestConfirm(req).subscribeOnIo()
    }

    // 전자결재 처리 요청, 파라미터는 body 로 전달
    fun postApprovalSignConfirm(req: RequestBody): Observable<ResBase> {
        // Takes an okhttp3 RequestBody instead of a Req class, so the caller builds the
        // body before this call.
        return mRepository.postApprovalSignConfirm(req).subscribeOnIo()
    }
}
