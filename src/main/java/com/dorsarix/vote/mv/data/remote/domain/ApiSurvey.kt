/*
 * Wraps the survey list and survey detail requests of ApiDataSource. The list takes a ReqBaseList
 * and the detail takes an Int id. Both are subscribed on the io scheduler with no observeOn, so
 * the caller decides which thread handles the results.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyList
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ApiSurvey(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 설문조사 리스트 조회
    fun getSurveyList(req: ReqBaseList): Observable<ResSurveyList> {
        return mRepository.getSurveyList(req)
            .subscribeOn(Schedulers.io())
    }

    // 설문조사  Main 상세 조회
    fun getSurveyDetail(surveyId: Int): Observable<ResSurveyDetail>{
        return mRepository.getSurveyDetail(surveyId)
            .subscribeOn(Schedulers.io())
    }

}
