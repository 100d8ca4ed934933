/*
 * Supplies the tab titles for closed progress. When a tab is requested, the base handling runs
 * first, then the string-array resource is posted to events as a ShowTabListView output.
 */
package com.dorsarix.vote.mv.service.visitcar.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

class ClosedTabsViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository,
                          apiRepo: ApiRepository
) : ContactTabService<Any, Any>(
        state, app, prefRepo, apiRepo
) {

    override fun onTabRequested() {
        super.onTabRequested()
        // The resource's item order becomes the tab order. An empty array still posts an empty
        // list.
        app.resources.getStringArray(R.array.tab_progress_closed)
                .toList()
                .run { Event(Output.ShowTabListView(this)) }
                .run { events.value = this }
    }
}
