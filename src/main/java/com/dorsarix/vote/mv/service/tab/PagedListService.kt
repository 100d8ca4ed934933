/*
 * Generic base for paged list tabs. It holds the item list and the current page position, and
 * sends list inputs through emitClick from WebViewModel. Event2 and InBaseTab declare the same
 * four cases: initial load by category, item click, and first or further load-more for progress
 * and closed tabs.
 */
package com.dorsarix.vote.mv.service.tab

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

open class PagedListService<T, Input, Output>(
		savedState: SavedStateHandle,
		app: Application,
		prefRepo: PreferenceRepository,
		apiRepo: ApiRepository
) : WebViewModel<Input, Output>(app, prefRepo) {


	sealed class Event2 {
		data class InitContactData(val categoryIdx : Int) : Event2()
		data class OnClickItem<out T>(val item: T) : Event2()

		data class OnBaseTabProgressLoadMore(val isFirst : Boolean) : Event2()
		data class OnBaseTabClosedLoadMore(val isFirst : Boolean) : Event2()
	}

	/** 탭 목록 화면의 입력 (Event2 와 같은 입력) */
	sealed class InBaseTab {
		data class InitContactData(val categoryIdx : Int) : InBaseTab()
		data class OnClickItem<out T>(val item: T) : InBaseTab()

		data class OnBaseTabProgressLoadMore(val isFirst : Boolean) : InBaseTab()
		data class OnBaseTabClosedLoadMore(val isFirst : Boolean) : InBaseTab()
	}

	var currentPosition = 0
	/**
	 * Starts as an empty mutable list and is never null.
	 */
	val items: NotNullMutableLiveData<MutableList<T>> = NotNullMutableLiveData(mutableListOf())

	open fun onItemClick(item: T) = Unit

	/** 목록 입력을 보낸다 (기본은 clickEvents) */
	open fun sendInput(input: Input & Any) = emitClick(input)
	/**
	 * Same as sendInput; Input & Any makes both reject null inputs at compile time.
	 */
	open fun pushTabEvent(input: Input & Any) = emitClick(input)

	override fun onWebResumed() {
	}

	override fun onStop() {
	}
}
