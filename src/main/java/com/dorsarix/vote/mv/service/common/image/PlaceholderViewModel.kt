/*
 * A view model with no behaviour of its own; its constructor takes a saved state and an API
 * repository but passes only the application and preferences to WebViewModel.
 */
package com.dorsarix.vote.mv.service.common.image

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class PlaceholderViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo)
