/*
 * Loads the parking main data for the user's apartment and turns the response into LiveData fields
 * that the layout binds to. Actions pushed into clickEvents by the fragment, by retry or by
 * onWebResumed are handled in init. Refresh and resume push prefUser.aptIdx into aptIdxSubject,
 * and retry posts a navigation event on resultLiveData. aptIdxSubject drives a switchMap request
 * chain, and each successful response goes through applyParkMainData, which sets the visibilities,
 * the point and button texts, the counts and the grouped car-per-household list.
 */
package com.dorsarix.vote.mv.service.park.main

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.formatNumber
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.makeBold
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiPark
import com.dorsarix.vote.mv.data.remote.entity.HistoryMoved
import com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkCommon
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkMain
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject

open class ParkMainViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository
) : WebViewModel<ParkMainViewModel.ParkMainAction, ParkMainViewModel.ParkMainUiEvent>(app, prefRepo) {


    sealed class ParkMainAction {
        object RefreshAction : ParkMainAction()
        object ResumeAction : ParkMainAction()
        object RetryAction : ParkMainAction()
    }

    sealed class ParkMainUiEvent {
        object NavigateToInquiryEvent : ParkMainUiEvent()
        class ScrollToTopEvent : ParkMainUiEvent()
    }

    /**
     * Carries the apartment index that triggers each load; as a PublishSubject it does not replay,
     * so only values emitted after subscription start a request.
     */
    private val aptIdxSubject =
        PublishSubject.create<Long>()

    private val apiPark = ApiPark(apiRepo)
    private var parkStatus = ""
    private var historyMovedList: ArrayList<HistoryMoved> = ArrayList()
    /**
     * Updated only when the new history is non-empty; with an empty history the previous list
     * stays stored but is hidden.
     */
    private val historyMovedLiveData = NotNullMutableLiveData<List<HistoryMoved>>(ArrayList())
    val residentCarsLiveData = NotNullMutableLiveData<List<RegisteredCarInfo>>(ArrayList())

    val historyListVisibility = NotNullMutableLiveData(View.GONE)
    val residentEmptyVisibility = NotNullMutableLiveData(View.GONE)
    val carNameInput = NotNullMutableLiveData("")

    val loadingVisible = NotNullMutableLiveData(true)
    val emptyStateVisibility = NotNullMutableLiveData(View.GONE)
    val parkingTestVisibility = NotNullMutableLiveData(View.GONE)
    val carNameWarning = MutableLiveData("")
    val remainPointText = MutableLiveData<CharSequence>("")
    val applyButtonText = NotNullMutableLiveData("")
    val residentCountText = NotNullMutableLiveData("")
    val visitCountText = NotNullMutableLiveData("")
    val externalCountText = NotNullMutableLiveData("")
    val aptSpaceCountText = NotNullMutableLiveData("")
    val aptCarTotalText = NotNullMutableLiveData("")
    val residentPerCountText = NotNullMutableLiveData("")
    val sedaeRatioText = NotNullMutableLiveData("")
    val weightedSedaeText = NotNullMutableLiveData("")
    val totalSedaeText = NotNullMutableLiveData("")
    val aptNameText = NotNullMutableLiveData("")
    val updateTimeText = NotNullMutableLiveData("")

    val carNameDrawable = NotNullMutableLiveData(appResources.getDrawable(R.drawable.bg_round_4_yellow))
    val carNameLiveData = NotNullMutableLiveData("")
    val carNameCountText = NotNullMutableLiveData("")
    val eventSubject = PublishSubject.create<Any>()

    init {
        // Refresh and resume share one branch, so a web resume and the fragment's first setup load
        // the data the same way.
        val dispResult = clickEvents.observeOnMain().subscribe({
            MyLog.e()
            when (it) {
                is ParkMainAction.RefreshAction,
                is ParkMainAction.ResumeAction -> {
                    MyLog.e("StartParkMain")
                    aptIdxSubject.onNext(prefUser.aptIdx)

                }
                is ParkMainAction.RetryAction -> {
                    resultLiveData.value = Event(ParkMainUiEvent.NavigateToInquiryEvent)
                }
            }
        }, ParkMainErrorLogger, ParkMainNoOpAction)
        addDisposable(dispResult)
        // ParkMainPositiveFilter keeps an unset or zero aptIdx from starting a request.
        val getDisp = aptIdxSubject.filter(ParkMainPositiveFilter)
            .switchMap {
                MyLog.e("mRxGetParkMain.apt_idx = $it")
                // Missing dong or ho becomes an empty string instead of null in the request body.
                val dong = prefUser.aptItem?.dong ?: ""
                val ho = prefUser.aptItem?.ho ?: ""

                this.postVisible(true)
                apiPark.getParkMain(it, ReqParkCommon(dong, ho, null, null, null))
            }
            .ioToMain()
            .doOnError {
                postVisible(false)
                visibilityLiveData.value = false
                showToast(getString2(R.string.msg_network_unstable))
            }
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                postVisible(false)
                visibilityLiveData.value = false
                // Only code "0000" is applied to the screen; any other code shows a system alert
                // with the server's detail message, or the common error text.
                if (it.code == "0000") {
                    applyParkMainData(it.data)
                } else {
                    showSystemAlert(it.detail_message.orCommonError())
                }
            }, {
                postVisible(false)
                visibilityLiveData.value = false
                showToast(getString2(R.string.msg_network_unstable))
            }, {
                this.postVisible(false)
                visibilityLiveData.value = false
            })
        addDisposable(getDisp)


        // observeForever keeps the counter in step with the text in every case, e.g. "abc" gives
        // "3/7".
        carNameLiveData.observeForever{
            MyLog.e("lvCarName = $it")
            carNameCountText.value = "${it.length}/7"
        }
    }

    /*
    Adjust your layout according to apt_info and user info.
     */
    private fun applyParkMainData(data: ResParkMain.Data) {
        historyMovedList = data.history_moved_res
        // A non-empty history shows the list and hides the empty state; an empty one hides the
        // list and shows the empty state, and the resident-empty view stays hidden either way.
        if (historyMovedList.size > 0) {
            historyListVisibility.value = View.VISIBLE
            emptyStateVisibility.value = View.GONE
            historyMovedLiveData.value = historyMovedList
            residentEmptyVisibility.value = View.GONE
        }
        else{
            historyListVisibility.value = View.GONE
            residentEmptyVisibility.value = View.GONE
            emptyStateVisibility.value = View.VISIBLE
        }


        val remain_point = data.point_remain_res.remain_point
        parkStatus = data.status
        // "OVR" and "NRCV" each show their own remaining-point text with the disabled apply label;
        // any other status shows the remaining amount and the enabled label.
        when (parkStatus) {
            "OVR" -> {
                remainPointText.value = app.resources.getString(R.string.park_main_remain_apply_over)
                applyButtonText.value = app.resources.getString(R.string.park_apply_visit_car_disable)
            }
            "NRCV" -> {
                remainPointText.value = app.resources.getString(R.string.park_main_remain_apply_finish)
                applyButtonText.value = app.resources.getString(R.string.park_apply_visit_car_disable)
            }
            else -> {
                val point_set = data.point_set
                //countText.text from COUNT or TIME
                val remain_point_text = when (point_set) {
                    "TIME" -> {
                        // The remaining points are formatted as hours and minutes by
                        // CommonFunction.calculateUsePointToHourMin.
                        CommonFunction.calculateUsePointToHourMin(remain_point)
                    }
                    "COUNT" -> {
                        remain_point.toString() + "회"
                    }
                    else -> {
                        ""
                    }
                }
                val countText = app.resources.getString(R.string.park_main_remain_apply_cnt, remain_point_text)
                // Bolds just the amount inside the full sentence, so remainPointText holds a
                // styled CharSequence rather than a plain String.
                remainPointText.value = countText.makeBold(remain_point_text)
                applyButtonText.value = app.resources.getString(R.string.park_apply_visit_car)
            }
        }

        val sCartCntTitle = app.resources.getString(R.string.park_car_cnt_title)
        residentCountText.value = data.history_count_res.resident_in_parking_count.formatNumber() + sCartCntTitle
        visitCountText.value = data.history_count_res.visit_in_parking_count.formatNumber() + sCartCntTitle
        externalCountText.value = data.history_count_res.external_in_parking_count.formatNumber() + sCartCntTitle

        // The parking-test banner is visible only when the option flag is exactly true; a missing
        // chain or false hides it.
        if (prefUser.aptItem?.aptInfo?.optionsInfo?.f_parking_test_ing != null) {
            if(prefUser.aptItem?.aptInfo?.optionsInfo?.f_parking_test_ing == true)
                parkingTestVisibility.value = View.VISIBLE
            else
                parkingTestVisibility.value = View.GONE
        } else {
            parkingTestVisibility.value = View.GONE
        }

        // The pattern is passed to CommonFunction.getDateByFormat, and its result fills the
        // park_main_update template.
        updateTimeText.value = String.format(getString2(R.string.park_main_update), CommonFunction.getDateByFormat("yyyy.MM.dd HH:mm"))



        aptSpaceCountText.value = data.history_count_res.apt_space_count.formatNumber() + sCartCntTitle
        aptCarTotalText.value = data.history_count_res.apt_car_total_count.formatNumber() + sCartCntTitle
        // resident_per_count is shown with toString, not formatNumber, so it gets no number
        // formatting.
        residentPerCountText.value = data.history_count_res.resident_per_count.toString() + sCartCntTitle
        
        // 실거주 차량 세대 수 및 차량 개수 직접 사용 (제공됨)
        val carList = data.resident_car_per_sedae_res ?: arrayListOf()
        // aggregate 7+ into '7'
        val aggregatedCarList = run {
            val resultList = ArrayList<RegisteredCarInfo>()
            var aggregated7PlusTotal = 0L

            carList.forEach { carInfo ->
                val carCount = carInfo.car_count ?: return@forEach
                if (carCount.toLong() >= 7L) {
                    aggregated7PlusTotal += carInfo.sedae_count ?: 0L
                } else {
                    resultList.add(RegisteredCarInfo(car_count = carCount.toLong(), sedae_count = (carInfo.sedae_count ?: 0L)))
                }
            }

            // Add 7 entry if aggregated total is positive
            if (aggregated7PlusTotal > 0L) {
                resultList.add(RegisteredCarInfo(car_count = 7L, sedae_count = aggregated7PlusTotal))
            }

            resultList
        }
        residentCarsLiveData.value = aggregatedCarList
        
        // 총 세대수 및 총 차량 대 수 계산
        var totalSedaeCount = 0L
        var totalCarsCount = 0L
        // Totals use the raw carList, not the grouped one, so 7+ rows count their real car
        // numbers. Example: (1, 10), (7, 2), (9, 3) gives cars 10+14+27 = 51 and households 15.
        carList.forEach { carInfo ->
            val carCount: Long = carInfo.car_count ?: 0L
            val sedaeCount: Long = carInfo.sedae_count ?: 0L
            val carValue: Long = carCount
            totalCarsCount += carValue * sedaeCount
            totalSedaeCount += sedaeCount
        }
        
        // The totals are converted to Int before formatNumber.
        totalSedaeText.value = totalSedaeCount.toInt().formatNumber()
        
        // 총 차량 대 수
        weightedSedaeText.value = totalCarsCount.toInt().formatNumber()
        
        // 세대당 차량 대 수 비율 (총 차량 대 수 / 총 세대 수)
        val carsPerCarRatio = if (totalSedaeCount > 0) totalCarsCount.toDouble() / totalSedaeCount else 0.0
        sedaeRatioText.value = String.format("%.2f", carsPerCarRatio) + sCartCntTitle
    }
    
    fun retry() {
        // Goes through clickEvents like the other actions, so the inquiry navigation is posted on
        // the main thread by the init subscription.
        emitClick(ParkMainAction.RetryAction)
    }

    override fun onWebResumed() {
        MyLog.e()
        // Each web resume reloads the data for the current aptIdx.
        emitClick(ParkMainAction.RefreshAction)
    }


}
