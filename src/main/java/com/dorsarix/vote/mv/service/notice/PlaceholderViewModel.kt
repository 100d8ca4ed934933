/*
 * A view model with no events, state or behaviour of its own beyond what WebViewModel supplies
 * from the application and preference repository.
 */
package com.dorsarix.vote.mv.service.notice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class PlaceholderViewModel(state: SavedStateHandle,
                          app : Application,
                          prefRepo : PreferenceRepository,
                          apiRepo : ApiRepository)
    : WebViewModel<Any, Any>(app, prefRepo) {
}
