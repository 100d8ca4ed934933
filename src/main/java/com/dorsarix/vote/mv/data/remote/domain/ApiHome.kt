/*
 * Exposes the today's news request from ApiDataSource with its subscription moved to the io
 * scheduler; it takes no parameters and holds nothing but the injected data source.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.res.ResTodayNews
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiHome(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 오늘의 소식 조회
    fun getTodayNewsList(): Observable<ResTodayNews> {
        return mRepository.getTodayNewsList().subscribeOn(Schedulers.io())
    }

}
