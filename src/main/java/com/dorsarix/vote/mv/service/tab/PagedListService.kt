package com.dorsarix.vote.mv.service.tab

import android.app.Application

import androidx.lifecycle.v

import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

open class PagedListService<T, Input, Output>(
		savedState: v,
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

	/**
	 * The value starts at 0, meaning the first page.
	 */
	var currentPosition = 0
	/**
	 * The list starts empty and never null, so observers can read it before any data loads.
	 */
	val items: NotNullMutableLiveData<List<T>> = NotNullMutableLiveData(mutableListOf())

	/**
	 * The default ignores clicks, and subclasses override it.
	 */
	open fun onItemClick(item: T) = Unit

	override fun onWebResumed() {
	}

	override fun onStop() {
	}
}
