/*
 * Turns SetParam events into saved state and a UI result. The init block subscribes to
 * rxInBaseEvent on the main thread. For each SetParam, it stores the value in the
 * SavedStateHandle, calls resetViewMode with it, and then posts DefaultAction wrapped in an Event.
 * ErrorLogger and EmptyAction handle errors and completion. The subscription is registered through
 * addDisposable.
 */
package com.dorsarix.vote.mv.service.office

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository

class ParamViewModel(
	private val state: SavedStateHandle,
	app : Application,
	prefRepo : PreferenceRepository,
	apiRepo : ApiRepository,
	adb : AppDatabase
) : OfficeService<ParamViewModel.ParamEvent, ParamViewModel.ParamAction>(app,prefRepo,apiRepo,adb){

	init {
		addDisposable(
			this.rxInBaseEvent
				.observeOnMain()
				.subscribe({
					MyLog.e("event = $it")
					when (it) {
						is ParamEvent.SetParam -> {
							sendParam(it.param)
							resetViewMode(it.param)
							// setValue must run on the main thread, which observeOnMain guarantees
							// here.
							this.resultLiveData.setValue(Event(ParamAction.DefaultAction))
						}
					}
				}, ErrorLogger, EmptyAction)
		)
	}

    fun sendParam(integer: Int?) {
		// The value is kept under "key_param" in the SavedStateHandle, so it outlives the view
		// model's recreation.
		state.set("key_param", integer);
    }

    sealed class ParamEvent {
		data class SetParam(val param : Int) : ParamEvent()
    }

    sealed class ParamAction {
        object DefaultAction : ParamAction()
    }
}
