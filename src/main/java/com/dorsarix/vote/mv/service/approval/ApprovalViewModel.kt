/*
 * Declares an approval view model with no members of its own; all of its behaviour comes from
 * TabPagerService, typed with Any for both parameters.
 */
package com.dorsarix.vote.mv.service.approval

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.TabPagerService

class ApprovalViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository)
    : TabPagerService<Any, Any>(app, prefRepo, apiRepo)
{

}
