/*
 * Serves the reservation screen's layout with only what WebViewModel provides; the state and API
 * repository arguments are taken at construction and not stored.
 */
package com.dorsarix.vote.mv.service.reservation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class ReservationViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo) {
}
