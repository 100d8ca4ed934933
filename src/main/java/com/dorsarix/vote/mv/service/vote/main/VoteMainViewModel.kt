/*
 * Supplies the vote screen's tab titles. When the ContactTabService base calls onTabRequested, it
 * reads the tab_progress_closed string array and posts it as ShowTabListView through events.
 */
package com.dorsarix.vote.mv.service.vote.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

class VoteMainViewModel(state: SavedStateHandle,
                        app: Application,
                        prefRepo: PreferenceRepository,
                        apiRepo: ApiRepository
): ContactTabService<Any,Any>(state,app,prefRepo,apiRepo) {
                // onTabRequested -> ShowTabListView(tabs) -> fragment 의 tab
    override fun onTabRequested() {
        super.onTabRequested()

        // Titles come from local resources with no repository call, and their array order becomes
        // the tab order.
        val localTabs = app.resources.getStringArray(R.array.tab_progress_closed).toList()
        events.value = Event(ContactTabService.Output.ShowTabListView(localTabs))
    }

}
