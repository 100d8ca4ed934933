/*
 * View model for the list container. Its Event type has no subclasses, and each emission on
 * clickEvents only turns loading off on the main thread. Errors are logged by message and
 * completion is ignored.
 */
package com.dorsarix.vote.mv.service.gov.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class GovDocViewModel(
  state: SavedStateHandle,
  app: Application,
  prefRepo: PreferenceRepository,
  apiRepo: ApiRepository
) : WebViewModel<GovDocViewModel.Event, Any>(app, prefRepo) {

  sealed class Event {
  }

  init {
    // The subscription is handed to addDisposable rather than kept in a field here.
    addDisposable(clickEvents.observeOnMain()
      .subscribe({
        MyLog.e()
        setLoading(false)
      }, ErrorLogConsumer, NoopAction))
  }

  /**
   * Completion handler that does nothing.
   */
  internal object NoopAction : Action {
    override fun run() {
    }
  }

  /**
   * Logs only the message, which may be null.
   */
  internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
      MyLog.e(it.message)
    }
  }

}
