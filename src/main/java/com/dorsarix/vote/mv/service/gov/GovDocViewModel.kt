/*
 * View model for the gov document activity. It passes only the application and the preference
 * repository to WebViewModel, using Any for both type arguments.
 */
package com.dorsarix.vote.mv.service.gov

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class GovDocViewModel(state: SavedStateHandle, app: Application,
                           prefRepo: PreferenceRepository,
                           apiRepo: ApiRepository)
    : WebViewModel<Any, Any>(app, prefRepo)
