/*
 * Wraps the reservation list and detail requests of ApiDataSource, subscribing each on the io
 * scheduler.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationList
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiReservation(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 예약 리스트 조회
    fun getReservationList(req:ReqBaseList): Observable<ResReservationList> {
        return mRepository.getReservationList(req)
            .subscribeOn(Schedulers.io())
    }

    // 예약 상세 조회
    fun getReservationDetail(surveyId: Int): Observable<ResReservationDetail> {
        return mRepository.getReservationDetail(surveyId)
            .subscribeOn(Schedulers.io())
    }

}
