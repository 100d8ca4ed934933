/*
 * Looks up one parked car and exposes its details to the screen. A SetParam click event builds a
 * search request from the user's apartment index and the car number, then pushes it into
 * searchSubject. A second subscription turns each request into an API call and shows a loading
 * state while it runs. On success it fills carNumber2, carType and the ordered detailItems rows.
 * Other result codes raise an alert, and stream errors show a network toast.
 */
package com.dorsarix.vote.mv.service.park.inquiry

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.CarInquiryDetailArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiPark
import com.dorsarix.vote.mv.data.remote.entity.PairItemDetail
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkSearchCarInfo
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkSearchCarInfo
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.util.formatDate
import io.reactivex.subjects.PublishSubject

class ParkCarInquiryViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<ParkCarInquiryViewModel.Event2, ParkCarInquiryViewModel.Effect>(app, prefRepo) {

    private val parkApi = ApiPark(apiRepo)

    /**
     * Links click handling to the network pipeline; a PublishSubject replays nothing, so only
     * requests sent after the search subscription exists are handled.
     */
    private val searchSubject = PublishSubject.create<ReqParkSearchCarInfo>()

    val carNumber2 = NotNullMutableLiveData("")
    val carType = NotNullMutableLiveData("")
    /**
     * Starts as an empty list so observers never see null before the first result.
     */
    val detailItems: NotNullMutableLiveData<List<PairItemDetail>> = NotNullMutableLiveData(arrayListOf())

    init {
        addDisposable(
            clickEvents.observeOnMain()
                .subscribe({
                    MyLog.e()
                    when (it) {
                        is Event2.SetParam -> {
                            MyLog.e("SetParam=${it.param}")
                            val req = ReqParkSearchCarInfo(
                                apt_idx = prefUser.aptIdx,
                                car_number = it.param.carNumber
                            )
                            // With switchMap downstream, a newer request drops the pending one, so
                            // only the latest car number is shown.
                            searchSubject.onNext(req)
                        }
                    }
                }, ErrorLogConsumer, EmptyAction)
        )

        addDisposable(
            searchSubject
                .switchMap {
                    MyLog.e("mRxPostParkSearchCarInfo.req = $it")
                    postVisible(true)
                    parkApi.postParkSearchCarInfo(it)
                }
                .ioToMain()
                .subscribe({
                    MyLog.e("res = $it")
                    postVisible(false)
                    // Only code "0000" counts as success. A success with null data changes no
                    // field and only hides the loader.
                    when (it.code) {
                        "0000" -> {
                            it.data?.let { item ->

                                carNumber2.value = item.carNumber ?: "-"
                                // A null typeName becomes "-", which describeCarType maps to the
                                // resident label.
                                carType.value = describeCarType(item.typeName ?: "-")

                                // Rows are added in a fixed order, and the screen shows them in
                                // that order.
                                val tempItems = mutableListOf<PairItemDetail>()

                                tempItems.add(
                                    PairItemDetail(
                                        getString(R.string.car_in_date),
                                        item.inDate?.formatDate("yyyy.MM.dd HH:mm") ?: "-"
                                    )
                                )
                                // inDate is epoch milliseconds here, so elapsedSince measures from
                                // entry until now.
                                tempItems.add(
                                    PairItemDetail(
                                        getString(R.string.car_duration_date),
                                        item.inDate?.elapsedSince() ?: "-"
                                    )
                                )
                                tempItems.add(PairItemDetail(getString(R.string.dong), item.dong.orDefaultText("-")))
                                tempItems.add(PairItemDetail(getString(R.string.ho), item.ho.orDefaultText("-")))
                                tempItems.add(PairItemDetail(getString(R.string.car_visit_user_name), item.regName.orDefaultText("-")))
                                tempItems.add(PairItemDetail(getString(R.string.category), item.tagName.orDefaultText("-")))
                                // The memo row uses its own placeholder text instead of "-" when
                                // the memo is null or empty.
                                tempItems.add(PairItemDetail(getString(R.string.memo), item.memo.orDefaultText("없음")))

                                detailItems.value = tempItems
                            }
                        }
                        else -> {
                            // A null detail_message falls back through orCommonError before the
                            // alert is shown.
                            it.detail_message.orCommonError().let { msg ->
                                showAlertMessage(msg)
                            }
                        }
                    }
                }, {
                    // On error the loader is hidden and the stream ends, so the user gets a toast.
                    postVisible(false)
                    showToast(getString(R.string.msg_network_unstable))
                }, {
                    postVisible(false)
                })
        )
    }

    /**
     * Any value other than "VISIT" or "EXTERNAL", including the "-" placeholder, maps to the
     * resident label.
     */
    private fun describeCarType(type: String): String = when (type) {
        "VISIT" -> getString(R.string.car_type_visit)
        "EXTERNAL" -> getString(R.string.car_type_external)
        else -> getString(R.string.car_type_resident)
    }

    /**
     * SetParam is the only event; it carries the arguments whose car number drives the search.
     */
    sealed class Event2 {
        data class SetParam(val param: CarInquiryDetailArgs) : Event2()
    }

    // Elapsed time as hours and minutes; a started minute counts as a full one
    private fun Long.elapsedSince(): String {
        // Example: a diff of 3,725,000 ms (1 h 2 min 5 s) has 5 leftover seconds, so 60,000 ms is
        // added. It then becomes 63 whole minutes, which gives h=1 and m=3.
        var diff = System.currentTimeMillis() - this
        val seconds = diff / 1000 % 60
        // Rounds up only when leftover seconds exist, so an exact 120,000 ms stays at 2 minutes.
        if (seconds > 0) diff += 60 * 1000
        diff /= 1000 * 60
        val h = diff / 60
        val m = diff % 60
        return "${h}시간 ${m}분"
    }

    /**
     * Null and empty strings both yield the default. A string of spaces is kept as it is.
     */
    private fun String?.orDefaultText(default:String="-"):String =
        this?.let {
            if (it.isEmpty()) default else it
        } ?: default

    sealed class Effect
}
