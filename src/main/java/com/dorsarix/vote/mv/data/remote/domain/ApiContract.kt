/*
 * Forwards the contract summary, list, group and detail requests to ApiDataSource. Each is
 * returned through the subscribeOnIo extension with no mapping or error handling. The repository
 * is the only state, and the calls need no order.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.lib.extension.subscribeOnIo
import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.req.ReqContractList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContract
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContractSummary

import io.reactivex.Observable

class ApiContract(private val mRepository: ApiDataSource) {

    // 계약서 원장 통계
    fun getContractSummary(): Observable<ResContractSummary> {
        return mRepository.getContractSummary().subscribeOnIo()
    }

    // 계약서 리스트
    fun getContractList(req: ReqContractList): Observable<ResContractList> {
        return mRepository.getContractList(req).subscribeOnIo()
    }

    // 계약서 분류 요청
    fun getContractGroup(): Observable<ResContractGroup> {
        return mRepository.getContractGroup().subscribeOnIo()
    }

    // 계약서 정보 요청
    fun getContract(id: Long): Observable<ResContract> {
        // id is passed unchecked, so zero or negative values reach the repository as given.
        return mRepository.getContract(id).subscribeOnIo()
    }
}
