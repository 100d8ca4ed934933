/*
 * Wraps the government document list and detail calls of ApiDataSource so that each returned
 * Observable subscribes on the io scheduler. No observeOn is added, so callers must switch threads
 * themselves before touching views.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqGovDocList
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResGovDocList
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiGov(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 지자체 공문 리스트 조회
    fun getGovDocList(req: ReqGovDocList): Observable<ResGovDocList> {
        return mRepository.getGovDocList(req)
            .subscribeOn(Schedulers.io())
    }

    // 지자체 공문 상세 조회
    fun getGovDocDetail(docId: Long): Observable<ResGovDocDetail> {
        return mRepository.getGovDocDetail(docId)
            .subscribeOn(Schedulers.io())
    }

}
