/*
 * Supplies closed-progress tabs: when tabs are requested, it runs the base ContactTabService
 * handling, then posts the tab_progress_closed string array as a ShowTabListView output wrapped in
 * an Event.
 */
package com.dorsarix.vote.mv.service.approval.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

class ClosedApprovalViewModel (
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : ContactTabService<Any, Any>(state, app, prefRepo, apiRepo) {
    override fun onTabRequested() {
        super.onTabRequested()

        // The array's order becomes the tab order.
        val items = app.resources.getStringArray(R.array.tab_progress_closed)
        this.events.value = Event(
            Output.ShowTabListView(
                items.toList()
            )
        )
    }
}
