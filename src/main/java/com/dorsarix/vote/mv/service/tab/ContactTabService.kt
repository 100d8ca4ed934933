/*
 * View model base for a contact tab screen. Inputs pushed on subject are observed through
 * observeOnMain, and OnTabRequest is routed to onTabRequested, which subclasses override. Page
 * changes go out on the shared EventBus, while events holds Event-wrapped outputs for the view.
 */
package com.dorsarix.vote.mv.service.tab

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.ContactTitle
import com.dorsarix.vote.mv.service.WebViewModel
import com.dorsarix.vote.mv.service.bus.EventBus

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

open class ContactTabService<T, MainState>(
		savedState: SavedStateHandle,
		app: Application,
		prefRepo: PreferenceRepository,
		apiRepo: ApiRepository
) : WebViewModel<T, MainState>(app, prefRepo) {

	/**
	 * Results a tab screen can show; OnPageChange is the one sent over EventBus here.
	 */
	sealed class Output {
		data class ShowContactTabListView(val contactTitleList: ArrayList<ContactTitle>) : Output()
		data class ShowTabListView(val tabList : List<String>) : Output()
		data class ShowEmptyView(val officeName : String) : Output()

		data class OnPageChange(val position : Int) : Output()
	}

	sealed class InTabEvent {
		object OnTabRequest : InTabEvent()
	}

	val subject = PublishSubject.create<InTabEvent>()
	val events = MutableLiveData<Event<Output>>()
	/**
	 * This is the same object as events, exposed under a second name.
	 */
	val tabOutputLiveData get() = events

	init {

		val d = subject.observeOnMain()
				.subscribe(
						Consumer<InTabEvent> {
							when (it) {
								is InTabEvent.OnTabRequest -> {
									onTabRequested()
								}
							}
						}, IgnoreErrorConsumer, NoOpAction)

		addDisposable(d)
	}

	open fun onTabRequested() {
	}

	override fun onPageChange(position: Int) {
		MyLog.e("position = $position")
		// acquire(false) reuses or creates the bus without counting a subscriber, so no release is
		// owed.
		EventBus.acquire(false).onNext(Output.OnPageChange(position))
	}

	private object NoOpAction : Action {
		override fun run() {
		}
	}

	private object IgnoreErrorConsumer : Consumer<Throwable> {
		override fun accept(t: Throwable) {
		}
	}
}
