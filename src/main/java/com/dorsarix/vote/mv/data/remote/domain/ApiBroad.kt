/*
 * Forwards one broadcast-list request to ApiDataSource, subscribed on RxJava's io scheduler.
 * ReqBaseList passes through unchanged, and the result is the same ResBoard type the board lists
 * use.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable

class ApiBroad(private val mRepository: ApiDataSource) {

    // 방송 리스트 요청
    fun getBroadcastList(req: ReqBaseList): Observable<ResBoard> {
        return mRepository.getBroadcastList(req).subscribeOn(Schedulers.io())
    }
}
