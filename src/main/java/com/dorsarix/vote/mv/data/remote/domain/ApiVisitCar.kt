/*
 * Wraps the visitor car requests of ApiDataSource: listing, registering, updating and fetching
 * option data. Unlike the sibling classes, it applies the subscribeOnIo extension instead of
 * calling subscribeOn with Schedulers.io() directly, so its scheduler comes from that extension.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.lib.extension.subscribeOnIo
import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqRegisterVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqVisitCar
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarIntro
import com.dorsarix.vote.mv.data.remote.entity.res.ResVisitCarList
import io.reactivex.Observable

class ApiVisitCar(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 방문차량 리스트 조회
    fun getVisitcarList(req: ReqVisitCar): Observable<ResVisitCarList> {
        return mRepository.getVisitcarList(req)
            .subscribeOnIo()
    }

    // 방문차량 등록
    fun registerVisitcar(req: ReqRegisterVisitCar): Observable<ResBase> {
        return mRepository.registerVisitcar(req)
            .subscribeOnIo()
    }

    //방문차량 수정
    fun updateVisitcar(req : ReqUpdateVisitCar):Observable<ResBase>{
        return mRepository.updateVisitcar(req).subscribeOnIo()
    }
    //방문차량 관련 옵션조회
    fun getVisitcarOption():Observable<ResVisitCarIntro>{
        return mRepository.getVisitcarOption().subscribeOnIo()
    }
}
