/*
 * Base view model for a tab pager; TabBus carries its Action type, so a SetCurrentItem sent there
 * names the page position to select.
 */
package com.dorsarix.vote.mv.service.tab

import android.app.Application

import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

open class TabPagerService<T, State>(
		app: Application,
		prefRepo: PreferenceRepository,
		apiRepo: ApiRepository
) : WebViewModel<T, State>(app, prefRepo) {

	sealed class Action {
		data class SetCurrentItem(val position: Int) : Action()
	}

}
