/*
 * Answers the tab request with every title of the tab_progress_closed array, posted as one
 * ShowTabListView event on events.
 */
package com.dorsarix.vote.mv.service.survey.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

/**
 * Provides the tab titles for SurveyMainFragment as a ShowTabListView event: in progress, then
 * closed, in the order of the list pages.
 */
class SurveyMainViewModel(
        state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository
) : ContactTabService<Any, Any>(state, app, prefRepo, apiRepo) {
    override fun onTabRequested() {
        super.onTabRequested()
        // Every entry is kept, so an array of two titles yields two tabs and two list pages.
        val list = app.resources.getStringArray(R.array.tab_progress_closed).asList()
        events.value = Event(Output.ShowTabListView(list))
    }
}
