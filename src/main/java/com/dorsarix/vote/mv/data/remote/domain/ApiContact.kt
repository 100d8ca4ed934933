/*
 * Forwards two contact requests to ApiDataSource, each subscribed on RxJava's io scheduler with no
 * observeOn, so callers pick their own result thread.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactInfoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactTitleList

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class ApiContact(private val mRepository: ApiDataSource) {


    // 연락처 분류 요청
    fun getContactTitleList(): Observable<ResContactTitleList> {
        return mRepository.getContactTitleList().subscribeOn(Schedulers.io())
    }

    // 연락처 리스트 요청
    fun getContactInfoList(page: Int): Observable<ResContactInfoList> {
        // page is passed unchanged; the title list call takes no paging.
        return mRepository.getContactInfoList(page).subscribeOn(Schedulers.io())
    }
}
