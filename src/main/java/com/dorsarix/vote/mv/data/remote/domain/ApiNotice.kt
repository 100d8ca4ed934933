/*
 * Wraps the notice list and detail requests of ApiDataSource, each subscribed on the io scheduler.
 * The list shares the ReqBaseList request type with the survey, vote and reservation lists, and
 * the detail takes a Long id.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeList
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiNotice(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 공지사항 리스트 조회
    fun getNoticeList(req: ReqBaseList): Observable<ResNoticeList> {
        return mRepository.getNoticeList(req)
            .subscribeOn(Schedulers.io())
    }

    // 공지사항 상세 조회
    fun getNoticeDetail(noticeId: Long):Observable<ResNoticeDetail>{
        return mRepository.getNoticeDetail(noticeId)
            .subscribeOn(Schedulers.io())
    }
}
