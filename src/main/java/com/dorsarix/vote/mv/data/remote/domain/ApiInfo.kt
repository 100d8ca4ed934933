/*
 * Wraps the app update check and the push registration id calls of ApiDataSource, each subscribed
 * on the io scheduler.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateRegId
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResCheckUpdate
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiInfo(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 앱 업데이트 체크
    fun checkUpdate(): Observable<ResCheckUpdate> {
        return mRepository.checkForUpdate()
            .subscribeOn(Schedulers.io())
    }

    // RegId 업데이트
    fun updateRegId(req: ReqUpdateRegId): Observable<ResBase> {
        return mRepository.updateRegId(req)
            .subscribeOn(Schedulers.io())
    }

    // RegId 삭제
    fun deleteRegId(req: ReqUpdateRegId):Observable<ResBase>{
        return mRepository.deleteRegId(req)
            .subscribeOn(Schedulers.io())
    }
}
