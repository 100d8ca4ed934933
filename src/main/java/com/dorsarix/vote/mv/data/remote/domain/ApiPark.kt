/*
 * Wraps three parking requests of ApiDataSource: the main list for a complex, a search by car
 * number and a search by car info. Each is subscribed on the io scheduler. The class holds only
 * the injected data source, so the calls are independent of one another.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkCommon
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarNumber
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkMain
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarNumber
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiPark(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 주차 Main 리스트 조회
    fun getParkMain(complexId: Long, reqParkCommon: ReqParkCommon): Observable<ResParkMain> {
        return mRepository.getParkMain(complexId, reqParkCommon)
            .subscribeOn(Schedulers.io())
    }

    // 차량번호 조회
    fun postParkSearchCarNumber(req: ReqParkSearchCarNumber): Observable<ResParkSearchCarNumber> {
        return mRepository.postParkSearchCarNumber(req)
            .subscribeOn(Schedulers.io())
    }

    // 차량정보 조회
    fun postParkSearchCarInfo(req: ReqParkSearchCarInfo): Observable<ResParkSearchCarInfo> {
        return mRepository.postParkSearchCarInfo(req)
            .subscribeOn(Schedulers.io())
    }
}
