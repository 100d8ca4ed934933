/*
 * Fetches a contract summary for display and turns user actions into navigation effects on top of
 * a paged board list. Actions arrive on clickEvents: a Reset, which onWebResumed sends through
 * emitClick, pushes into requestSubject, and that request stream fetches the summary and fills the
 * four count texts. A month selection becomes a ContractEffect holding ContractArgs, posted to
 * resultLiveData inside an Event. Both subscriptions are registered with addDisposable.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ContractArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiBroad
import com.dorsarix.vote.mv.data.remote.domain.ApiContract
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2.ContractEffect
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2.ContractEvent
import com.dorsarix.vote.mv.service.tab.PagedListService
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ContractMainViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Board, ContractEvent, ContractEffect>(state, app, prefRepo, apiRepo) {

    init {
        ApiBroad(apiRepo)
    }

    private val apiContract = ApiContract(apiRepo)

    /**
     * Every count shows "-" until the first successful summary arrives; only the total is
     * formatted through a string resource.
     */
    val totalCountText = NotNullMutableLiveData(String.format(getString(R.string.replace_contract_count), "-"))
    val threeMonthCountText = NotNullMutableLiveData("-")
    val sixMonthCountText = NotNullMutableLiveData("-")
    val nineMonthCountText = NotNullMutableLiveData("-")

    // Each emission reloads the contract summary from the server.
    private val requestSubject = PublishSubject.create<Boolean>()

    init {
        // switchMap drops an older in-flight request when a new Reset arrives, so only the latest
        // summary's result is applied; visibility is set on before each request and set off again
        // when it finishes or fails.
        requestSubject.switchMap {
            setVisible(true)
            apiContract.getContractSummary()
        }.observeOnMain()
            .doOnError {
                setVisible(false)
                if (it is IOException) {
                    showToast(getString(R.string.msg_network_unstable))
                } else {
                    it.message?.let { msg -> showToast(msg) }
                }
            }
            // A failed request does not end the stream; later resets still reload the summary.
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                setVisible(false)
                // A response with success false keeps the previous counts and shows the server's
                // error message through orCommonError.
                if (it.success) {
                    val data = it.data
                    totalCountText.value =
                        String.format(getString(R.string.replace_contract_count), data.totalCnt)
                    threeMonthCountText.value = data.threeMonthCnt.toString()
                    sixMonthCountText.value = data.sixMonthCnt.toString()
                    nineMonthCountText.value = data.nineMonthCnt.toString()
                } else {
                    showAlertMessage(it.error_msg.orCommonError())
                }
            }, {
                setVisible(false)
            }, {
                setVisible(false)
            }).addDisposable()

        clickEvents
            .observeOnMain()
            .subscribe({
                MyLog.e("event = $it")
                // Reset only requests a reload, while a month click is turned into an effect the
                // screen observes.
                when (it) {
                    is ContractEvent.OnClickExpiredContractIn -> resultLiveData.value =
                        Event(ContractEffect.OnClickExpiredContractIn(ContractArgs("MODE_ALONE", it.month)))
                    is ContractEvent.Reset -> {
                        requestSubject.onNext(true)
                    }
                }
            }, ErrorLogger, NoOpAction)
            .addDisposable()

        MyLog.e("init complete")
    }

    /**
     * For example, selectExpiredMonth(3) ends as
     * ContractEffect.OnClickExpiredContractIn(ContractArgs("MODE_ALONE", 3)).
     */
    fun selectExpiredMonth(month: Int) {
        MyLog.e()
        emitClick(ContractEvent.OnClickExpiredContractIn(month))
    }

    /**
     * Each resume reloads the summary.
     */
    override fun onWebResumed() {
        MyLog.e()
        emitClick(ContractEvent.Reset)
    }

    /**
     * Logs only the throwable's message, as the click subscription's error handler.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            MyLog.e(t.message)
        }
    }

    private object NoOpAction : Action {
        override fun run() {
        }
    }

    /**
     * Inputs handled by the click subscription.
     */
    sealed class ContractEvent {

        object Reset : ContractEvent()
        data class OnClickExpiredContractIn(val month: Int) : ContractEvent()
    }

    /**
     * Outputs posted to resultLiveData for the screen to act on.
     */
    sealed class ContractEffect {
        data class OnClickExpiredContractIn(val item: ContractArgs) : ContractEffect()
    }
}
