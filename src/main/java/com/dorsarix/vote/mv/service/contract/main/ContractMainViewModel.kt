/*
 * View model for the contract tab host, built on ContactTabService with Any for both type
 * parameters. When a tab is requested it runs the base handling, then posts a one-shot
 * ShowTabListView event with the titles from tab_progress_closed.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

class ContractMainViewModel constructor(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository

    ) : ContactTabService<Any, Any>(
    state, app, prefRepo, apiRepo
) {

    override fun onTabRequested() {
        super.onTabRequested()

        events.value = Event(Output.ShowTabListView(app.resources.getStringArray(R.array.tab_progress_closed).toList()))
    }
}
