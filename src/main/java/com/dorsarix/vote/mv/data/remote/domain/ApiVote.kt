/*
 * Wraps the voting requests of ApiDataSource: the lists, detail, options, a check call, dong and
 * ho lookups, resident lookups and two signature uploads. Every method subscribes on the io
 * scheduler and adds no observeOn. A signing screen can pick a dong from getVoteDong, pass it to
 * getVoteHo, read the residents and then upload a RequestBody, but this class enforces no order
 * and keeps no state between calls.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.res.ResDongHoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResOpenBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteOptionList
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResVoteUserListFromErp
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class ApiVote(repository: ApiDataSource) {

    private val mRepository: ApiDataSource = repository

    // 투표조사 진행 리스트 조회
    fun getVoteProgressList(req: ReqBaseList): Observable<ResVoteList> {
        return mRepository.getVoteList(req, true)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 완료 리스트 조회
    fun getVoteClosedList(req: ReqBaseList): Observable<ResVoteList> {
        return mRepository.getVoteList(req, false)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 상세 조회
    fun getVoteDetail(voteId: Int): Observable<ResVoteDetail> {
        return mRepository.getVoteDetail(voteId)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 옵션 조회
    fun getVoteOption(voteId: Int): Observable<ResVoteOptionList> {
        return mRepository.getVoteOption(voteId)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 체크 조회
    fun getVoteChk(voteId: Int): Observable<ResOpenBase> {
        return mRepository.getVoteChk(voteId)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 동 정보 조회
    fun getVoteDong(voteId: Int): Observable<ResDongHoList> {
        return mRepository.getVoteDong(voteId)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 호 정보 조회
    fun getVoteHo(dong: String, voteId: Int): Observable<ResDongHoList> {
        return mRepository.getVoteHo(dong, voteId)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 입주민 정보 조회
    fun getVoteUserInfo(reqParam: Map<String, String>): Observable<ResVoteUserInfo> {
        return mRepository.getVoteUserInfo(reqParam)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 입주민 리스트 조회(ERP)
    fun getVoteUserListFromErp(
        voteId: Int,
        dong: String,
        ho: String
    ): Observable<ResVoteUserListFromErp> {
        return mRepository.getVoteUserListFromErp(voteId, dong, ho)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 서명 등록
    fun uploadVoteSign(requestBody: RequestBody): Observable<ResOpenBase> {
        return mRepository.uploadVoteSign(requestBody)
            .subscribeOn(Schedulers.io())
    }

    // 투표조사 방문객 서명 등록
    fun uploadVisitVoteSign(requestBody: RequestBody):Observable<ResOpenBase>{
        return mRepository.uploadVisitVoteSign(requestBody)
            .subscribeOn(Schedulers.io())
    }


}
