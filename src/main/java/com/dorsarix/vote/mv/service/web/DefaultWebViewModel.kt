/*
 * Web view model that adds nothing to WebViewModel. It passes only the application and preference
 * repository to the base, leaving the saved state and API repository unused.
 */
package com.dorsarix.vote.mv.service.web

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class DefaultWebViewModel(
    @Suppress("UNUSED_PARAMETER") state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(
    app,
    prefRepo
) {


}
