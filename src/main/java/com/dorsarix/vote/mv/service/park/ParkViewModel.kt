/*
 * Parking view model with no members of its own. Its behaviour comes from WebViewModel, built from
 * the application and preference repository.
 */
package com.dorsarix.vote.mv.service.park

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class ParkViewModel(state: SavedStateHandle, app: Application,
  prefRepo: PreferenceRepository, apiRepo: ApiRepository) :
  WebViewModel<Any, Any>(app, prefRepo)
