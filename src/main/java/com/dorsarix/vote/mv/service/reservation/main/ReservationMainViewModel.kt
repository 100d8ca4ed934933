/*
 * Answers the tab request by reading the tab_progress_closed array from the app resources and
 * posting its titles as one ShowTabListView event on events.
 */
package com.dorsarix.vote.mv.service.reservation.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

/**
 * Provides the tab titles for ReservationMainFragment as a ShowTabListView event.
 */
class ReservationMainViewModel(
        state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository
) : ContactTabService<Any, Any>(state, app, prefRepo, apiRepo) {
    /**
     * The reservation list API returns only reservations that are not closed, so only the
     * in-progress title of the array is posted and the screen gets a single tab.
     */
    override fun onTabRequested() {
        super.onTabRequested()
        // take(1) keeps the first array entry whatever the array holds. An empty array gives an
        // empty list, and the fragment then builds no tabs.
        val list = app.resources.getStringArray(R.array.tab_progress_closed).asList().take(1)
        events.value = Event(Output.ShowTabListView(list))
    }
}
