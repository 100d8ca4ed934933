/*
 * Declares a view model with no body of its own; it extends WebViewModel with Any for both type
 * parameters and passes it only the application and the preference repository.
 */
package com.dorsarix.vote.mv.service.splash

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class SplashViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo)
