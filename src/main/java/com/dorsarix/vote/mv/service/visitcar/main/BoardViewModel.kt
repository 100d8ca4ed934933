/*
 * Turns events on the base event stream into one-shot UI messages. notifyDataChanged emits a
 * DataChangedEvent, and the subscriber set up in init answers each one by posting a
 * ShowPhoneCallView message with a fixed number string to messageEvents.
 */
package com.dorsarix.vote.mv.service.visitcar.main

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

class BoardViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository,
                     apiRepo: ApiRepository
) : PagedListService<Board, BoardViewModel.BoardEvent, BoardViewModel.BoardMessage>(
        state, app, prefRepo, apiRepo
) {
    sealed class BoardEvent {
        object DataChangedEvent : BoardEvent()
    }

    sealed class BoardMessage {
        data class ShowPhoneCallView(val number: String) : BoardMessage()
    }

    /**
     * The subscription is made at construction, so it sees every event emitted after the view
     * model exists. Errors are only logged, and completion does nothing.
     */
    init {
        observeOnMain(baseEvents())
                .subscribe(object : Consumer<BoardEvent> {
                    override fun accept(it: BoardEvent) {
                        MyLog.e("event = $it")
                        when (it) {
                            is BoardEvent.DataChangedEvent -> {
                                messageEvents.value = Event(BoardMessage.ShowPhoneCallView("0000-0000"))
                            }
                        }
                    }
                }, Consumer<Throwable> { MyLog.e(it.message) }, Action { })
                .let {
                    // The subscription goes to the base class through addDisposable, so it is
                    // released together with the other subscriptions that class holds.
                    addDisposable(it)
                }
        MyLog.e("init complete")
    }


    /**
     * This only emits the event. The phone-call message is posted afterwards by the init
     * subscriber, not by this method.
     */
    fun notifyDataChanged() {
        MyLog.e()
        emit(BoardEvent.DataChangedEvent)
    }
}
