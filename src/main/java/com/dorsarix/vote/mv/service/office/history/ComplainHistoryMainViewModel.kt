/*
 * Supplies tab titles for the complaint history screen. After the base handling of a tab request,
 * it reads the same string array the fragment uses for its tabs and publishes it once as a
 * ShowTabListView event on tabOutputLiveData.
 */
package com.dorsarix.vote.mv.service.office.history

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.ContactTabService

class ComplainHistoryMainViewModel constructor(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : ContactTabService<ContactTabService.InTabEvent, ContactTabService.Output>(
        state, app, prefRepo, apiRepo){

    override fun onTabRequested() {
        super.onTabRequested()
        application.resources.getStringArray(R.array.tab_complain_history_closed).run {
            tabOutputLiveData.value = Event(ContactTabService.Output.ShowTabListView(toList()))
        }
    }
}
