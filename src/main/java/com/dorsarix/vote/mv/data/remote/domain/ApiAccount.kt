/*
 * Exposes the account, sign-in and category requests of ApiDataSource. Each method passes its
 * argument straight to the matching repository call and returns that Observable with the
 * subscribeOnIo extension applied. It adds no mapping, caching or error handling. The injected
 * repository is the only state, so the methods need no call order. getCategoryZip is the one
 * method that combines calls.
 */
package com.dorsarix.vote.mv.data.remote.domain

import com.dorsarix.lib.extension.subscribeOnIo
import com.dorsarix.vote.mv.data.remote.api.ApiDataSource
import com.dorsarix.vote.mv.data.remote.entity.CategoryZip
import com.dorsarix.vote.mv.data.remote.entity.req.ReqCheckSMS
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogIn
import com.dorsarix.vote.mv.data.remote.entity.req.ReqLogout
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdatePassword
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResLogIn
import com.dorsarix.vote.mv.data.remote.entity.res.ResLoungeCategory
import com.dorsarix.vote.mv.data.remote.entity.res.ResNewsGroup

import io.reactivex.Observable
import io.reactivex.functions.Function3

class ApiAccount(private val mRepository: ApiDataSource) {

    // 로그인
    fun login(req: ReqLogIn): Observable<ResLogIn> {
        return mRepository.login(req).subscribeOnIo()
    }

    // 로그인 정보 요청
    fun loginInfo(): Observable<ResLogIn> {
        return mRepository.loginInfo().subscribeOnIo()
    }

    // 로그아웃
    fun logout(req: ReqLogout): Observable<ResBase> {
        return mRepository.logout(req).subscribeOnIo()
    }

    // SMS 인증번호 요청
    fun reqSMS(path: String): Observable<ResBase> {
        // The path string is handed to the repository unchanged; this method does no checking or
        // encoding of it.
        return mRepository.reqSMS(path).subscribeOnIo()
    }

    // 본인 인증
    fun checkSMS(req: ReqCheckSMS): Observable<ResBase> {
        return mRepository.checkSMS(req).subscribeOnIo()
    }

    // 사용자 정보 확인
    fun userInfoCheck(req: ReqUserInfoCheck): Observable<ResBase> {
        return mRepository.userInfoCheck(req).subscribeOnIo()
    }

    // 비밀번호 찾기
    fun findPassword(req: ReqFindPassword): Observable<ResBase> {
        return mRepository.findPassword(req).subscribeOnIo()
    }

    // 비밀번호 갱신
    fun updatePassword(req: ReqUpdatePassword): Observable<ResBase> {
        return mRepository.updatePassword(req).subscribeOnIo()
    }

    // 민원 분류 요청
    fun getComplaintGroups(): Observable<ResComplaintGroup> {
        return mRepository.getComplaintGroups().subscribeOnIo()
    }

    // 뉴스 분류 요청
    fun getAptNewsCategoryList(): Observable<ResNewsGroup> {
        // Calls the repository's getNewsGroupCategories, so this list and the news part of
        // getCategoryZip come from the same repository call.
        return mRepository.getNewsGroupCategories().subscribeOnIo()
    }

    // 라운지 카테고리
    fun getLoungeCategoryList(): Observable<ResLoungeCategory> {
        return mRepository.getLoungeCategoryList().subscribeOnIo()
    }

    // 뉴스 분류, 라운지 카테고리, 민원 분류 일괄 요청
    fun getCategoryZip(): Observable<CategoryZip> {
        // The three sources come from the repository without subscribeOnIo. Only the zipped stream
        // below gets that wrapper.
        val aptNewsCategoryList = mRepository.getNewsGroupCategories()
        val loungeCategoryList = mRepository.getLoungeCategoryList()
        val complaintGroups = mRepository.getComplaintGroups()

        // zip pairs the emissions of the sources in argument order (news, lounge, complaint) into
        // CategoryZip objects. If any source errors, the zip errors and no CategoryZip is built.
        // If any source completes without emitting, none is emitted.
        return Observable.zip(aptNewsCategoryList, loungeCategoryList, complaintGroups,
            Function3 { newsGroup: ResNewsGroup, loungeCategory: ResLoungeCategory, complaintGroup: ResComplaintGroup ->
                CategoryZip(newsGroup, loungeCategory, complaintGroup)
            }).subscribeOnIo()
    }
}
