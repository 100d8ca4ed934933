/*
 * Turns a call request into a view action: requestCall emits CallRequestedEvent through the
 * inherited emitClick, the clickEvents subscription in init receives it on the observeOnMain
 * stream, and it posts a ShowPhoneCallView carrying a fixed number string to resultLiveData for
 * the view to act on. No paging or network work is done here.
 */
package com.dorsarix.vote.mv.service.broadcast.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.service.tab.PagedListService
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class BroadcastMainViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<Board, BroadcastMainViewModel2.MainEvent, BroadcastMainViewModel2.MainViewAction>(state, app, prefRepo, apiRepo) {

    init {
        addDisposable(
            observeOnMain(clickEvents)
                .subscribe(
                    {
                        MyLog.e("event = $it")
                        // CallRequestedEvent is the only MainEvent, so this when covers every case
                        // without an else branch.
                        when (it) {
                            MainEvent.CallRequestedEvent -> {
                                // Each request posts a new Event wrapper even when the number is
                                // unchanged.
                                resultLiveData.value = Event(MainViewAction.ShowPhoneCallView("0000-0000"))
                            }
                        }
                    },
                    BroadcastMainErrorConsumer,
                    BroadcastMainEmptyAction
                )
        )
    }

    fun requestCall() {
        MyLog.e()
        emitClick(MainEvent.CallRequestedEvent)
    }

    sealed class MainEvent {
        object CallRequestedEvent: MainEvent()
    }

    sealed class MainViewAction {
        data class ShowPhoneCallView(val number: String): MainViewAction() {
        }
    }

    object BroadcastMainEmptyAction: Action {
        override fun run() {
        }
    }

    /**
     * Only logs the message. An error ends the clickEvents subscription, because nothing
     * resubscribes it.
     */
    object BroadcastMainErrorConsumer: Consumer<Throwable> {
        override fun accept(error: Throwable) {
            MyLog.e(error.message)
        }
    }
}
