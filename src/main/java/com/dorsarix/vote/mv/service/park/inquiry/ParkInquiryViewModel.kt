/*
 * Runs a parking car-number lookup screen. Each change to the typed number enables or disables the
 * submit button. A search click becomes a request pushed into a subject, and a switchMap sends
 * that request to the park API. The init block wires both the event handler and the search
 * pipeline. Responses arrive on the main thread and become one of three outcomes: a
 * ShowCarInfoView effect, a dialog for choosing a car, or an alert. Every subscription is
 * registered through addDisposable.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiPark
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarNumber
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ParkInquiryViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository) : WebViewModel<ParkInquiryViewModel.InquiryEvent, ParkInquiryViewModel.InquiryEffect>(app, prefRepo){

    private val apiPark = ApiPark(apiRepo)

    sealed class InquiryEvent{
        data class OnEnableSubmit(val isEnable: Boolean) : InquiryEvent()
        data class OnSearchBtnClicked(val carNumber: String) : InquiryEvent()
    }
    sealed class InquiryEffect {
        data class ShowCarInfoView(val carNumber: String) : InquiryEffect()
    }

    val submitEnabled = NotNullMutableLiveData(false)
    /**
     * Observed forever in init, so every edit re-evaluates whether the submit button is enabled.
     */
    val carNumberInput = NotNullMutableLiveData("")
    /**
     * For example, input "1234" enables submit and "123" disables it.
     */
    private val minInputLength = 4 // 차량 번호 뒤 4자리

    /** 차량 검색 요청 Subject */
    private val searchRequestSubject = PublishSubject.create<ReqParkSearchCarNumber>()

    init {
        // Routes both event kinds: search clicks feed the request subject, and enable events
        // update submitEnabled.
        clickEvents.observeOnMain()
                .subscribe(
                        {
                            MyLog.e()
                            when(it){
                                is InquiryEvent.OnSearchBtnClicked -> {
                                    // Pairs the typed number with the aptIdx of the stored user,
                                    // so the search is scoped to that apartment.
                                    searchRequestSubject.onNext(ReqParkSearchCarNumber(prefUser.aptIdx, it.carNumber))
                                }
                                is InquiryEvent.OnEnableSubmit -> {
                                    // This is the only write to submitEnabled, driven by the
                                    // carNumberInput observer at the end of init.
                                    submitEnabled.value = it.isEnable
                                }
                            }
                        },
                        { MyLog.e(it.message) },
                        { }
                ).run { addDisposable(this) }

        searchRequestSubject
                .switchMap {
                    MyLog.e("mRxPostParkSearchCarNumber.req = $it")
                    // Shows progress before the call; the response handler and the error handler
                    // both hide it again.
                    postVisible(true)
                    apiPark.postParkSearchCarNumber(it)
                }
                .ioToMain()
                .doOnError {
                    postVisible(false)
                    visibilityLiveData.value = false
                    showToast(getString(R.string.msg_network_unstable))
                }
                .retry()
                .subscribe(
                        {
                            MyLog.e("res = $it")
                            postVisible(false)
                            visibilityLiveData.value = false

                            // Only code "0000" counts as success; any other code shows the
                            // server's detail message, or the common error text.
                            when(it.code){
                                "0000" -> {
                                    // A null data list produces neither an effect nor an alert.
                                    it.data?.run {
                                        //응답 데이터가 있다면
                                        if(this.isNotEmpty()){
                                            when {
                                                //하나만 있으면 바로 화면 이동
                                                this.size == 1 -> {
                                                    resultLiveData.value = Event(InquiryEffect.ShowCarInfoView(this[0]))
                                                }
                                                // With several matches, the user must pick one
                                                // before navigating.
                                                this.size > 1 -> {
                                                    //다수일 경우 일단 차량번호를 선택하여 결과를 얻어옴
                                                    Observable.just(this)
                                                            .flatMap { dataList ->
                                                                val tempTitle = getString(R.string.choice_car_number)
                                                                val tempItemList = ArrayList<AlertListViewItem>()
                                                                // Each number becomes an unchecked list item, in the
                                                                // same order as the response, so the chosen index
                                                                // maps straight back into the list.
                                                                for (carNumber in dataList) {
                                                                    tempItemList.add(AlertListViewItem(carNumber, false))
                                                                }

                                                                requestListView(tempTitle, tempItemList)
                                                            }
                                                            .observeOnMain()
                                                            .subscribe({
                                                                MyLog.e()
                                                                // A negative index is ignored. With
                                                                // ["1234A","1234B","1234C"], index 2 opens "1234C".
                                                                if(it >= 0){
                                                                    resultLiveData.value = Event(InquiryEffect.ShowCarInfoView(this[it]))
                                                                }
                                                            })
                                                            .run { addDisposable(this) }
                                                }
                                            }
                                        }
                                        else{
                                            // An empty success list is reported like a failed
                                            // code.
                                            showAlertMessage(orCommonError(it.detail_message))
                                        }
                                    }
                                }
                                else -> {
                                    showAlertMessage(orCommonError(it.detail_message))
                                }
                            }
                        }, {
                    // Network errors are handled in doOnError and the stream is resubscribed, so
                    // later searches are still handled by this subscription.
                    postVisible(false)
                    visibilityLiveData.value = false
                    showToast(getString(R.string.msg_network_unstable))
                }, {
                    postVisible(false)
                    visibilityLiveData.value = false
                })
                .run {
                    addDisposable(this)
                }

        // 입력 길이에 따라 검색 버튼 활성화 여부 갱신
        carNumberInput.observeForever { clickEvents.onNext(InquiryEvent.OnEnableSubmit(it.length >= minInputLength)) }
    }

    /**
     * Clears loading, then sends an OnSearchBtnClicked with the current input; the handler for
     * that event in init builds the request.
     */
    fun requestSearch(){
        postLoading(false)
        sendEvent(InquiryEvent.OnSearchBtnClicked(carNumberInput.value))
    }
}
