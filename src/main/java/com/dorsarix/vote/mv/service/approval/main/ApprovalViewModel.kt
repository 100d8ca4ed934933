/*
 * Drives the approval dashboard screen: it loads the dashboard counts from the API and publishes
 * them as display strings through live data fields, and turns item taps into one-shot navigation
 * events. Refresh and tap requests both enter through emitClick and arrive on clickEvents. A
 * refresh is forwarded to refreshTrigger, whose chain shows the loading indicator, fetches the
 * dashboard and writes every count on the main thread. Each count shows "-" until the first
 * successful load.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.addComma
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.tab.PagedListService
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ApprovalViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Board, ApprovalViewModel.ViewEvent, ApprovalViewModel.NavigationAction>(state, app, prefRepo, apiRepo) {

    private val apiApproval = ApiApproval(apiRepo)

    /**
     * The two document counts and the two draft progress counts wrap their number in the
     * replace_contract_count template; the other counts are bare numbers.
     */
    val documentIngCount = NotNullMutableLiveData(
        String.format(getString(R.string.replace_contract_count), "-")
    )
    val documentDoneCount = NotNullMutableLiveData(
        String.format(getString(R.string.replace_contract_count), "-")
    )
    val myConfirmNecessityCount = NotNullMutableLiveData("-")
    val myConfirmCount = NotNullMutableLiveData("-")
    val requestCount = NotNullMutableLiveData("-")
    val myDraftCount = NotNullMutableLiveData("-")
    val myDraftIngCount = NotNullMutableLiveData("-")
    val myDraftDoneCount = NotNullMutableLiveData("-")
    val deleteDocumentCount = NotNullMutableLiveData("-")

    // Each emission reloads the approval dashboard counts
    private val refreshTrigger = PublishSubject.create<Boolean>()

    init {
        // Because of switchMap, a new refresh drops any request still in flight, so only the
        // latest response writes the counts. setVisible(true) runs once per refresh, before the
        // request is made.
        val layoutRequest = refreshTrigger.switchMap {
            setVisible(true)
            apiApproval.getApprovalDashboard()
        }
        // The error and completion handlers both hide the loading indicator; after an error the
        // subscription is renewed, so later refresh emissions are still answered.
        addDisposable(layoutRequest.observeOnMain().doOnError { e -> onDashboardError(e) }.retry().subscribe({ res ->
            MyLog.e("res = $res")
            setVisible(false)
            // Only a successful response writes the counts. Otherwise the server message, or the
            // common error from orCommonError, is shown as an alert and the counts keep their
            // earlier values.
            when (res.success) {
                true -> {
                    with(res.items) {
                        documentIngCount.value =
                            String.format(getString(R.string.replace_contract_count), document_ing_count.toString().addComma())
                        documentDoneCount.value =
                            String.format(getString(R.string.replace_contract_count), document_done_count.toString().addComma())
                        myConfirmNecessityCount.value = my_confirm_necessity_count.toString().addComma()
                        myConfirmCount.value = my_confirm_count.toString().addComma()
                        requestCount.value = request_count.toString().addComma()
                        myDraftCount.value = my_draft_count.toString().addComma()
                        myDraftIngCount.value =
                            String.format(getString(R.string.replace_contract_count), my_draft_ing_count.toString().addComma())
                        myDraftDoneCount.value =
                            String.format(getString(R.string.replace_contract_count), my_draft_done_count.toString().addComma())
                        deleteDocumentCount.value = delete_document_count.toString().addComma()
                    }
                }
                else -> showAlertMessage(res.error_msg.orCommonError)
            }
        }, { e -> onDashboardError(e) }, {
            setVisible(false)
        }))

        // Errors on this stream are only logged and completion is ignored. A refresh does no
        // loading work here; it only feeds refreshTrigger, which does the loading.
        addDisposable(clickEvents.observeOnMain().subscribe({

            MyLog.e("event = $it")

            // The tapped type is wrapped in ApprovalArgs with the fixed mode "MODE_ALONE" and
            // posted once as an Event for the screen to navigate.
            when (it) {
                is ViewEvent.OnClickCondition -> resultLiveData.value = Event(
                    NavigationAction.OnClickCondition(
                        ApprovalArgs("MODE_ALONE", it.type)
                    )
                )
                is ViewEvent.RefreshEvent -> refreshTrigger.onNext(true)
            }
        }, ErrorLogConsumer, NoOpAction))

        MyLog.e("init complete")
    }

    sealed class ViewEvent {
        object RefreshEvent : ViewEvent()

        data class OnClickCondition(val type: Int) : ViewEvent()
    }

    sealed class NavigationAction {

        data class OnClickCondition(val item: ApprovalArgs) : NavigationAction()
    }

    /**
     * Every resume of the web view requests a refresh, so the counts reload whenever the user
     * returns to the screen.
     */
    override fun onWebResumed() {
        MyLog.e()
        emitClick(ViewEvent.RefreshEvent)
    }

    fun onItemClick(type: Int) {
        MyLog.e()
        emitClick(ViewEvent.OnClickCondition(type))
    }

    /**
     * The loading indicator is hidden in every case. An IOException shows the generic
     * unstable-network message, any other error shows its own message, and an error without a
     * message shows nothing.
     */
    private fun onDashboardError(e: Throwable) {
        setVisible(false)
        when (e is IOException) {
            true -> showToast(getString(R.string.msg_network_unstable))
            else -> e.message?.let { showToast(it) }
        }
    }

    /**
     * Error handler for the click stream, which only logs the message.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            MyLog.e(t.message)
        }
    }

    /**
     * Completion handler for the click stream, which does nothing.
     */
    private object NoOpAction : Action {
        override fun run() {}
    }
}
