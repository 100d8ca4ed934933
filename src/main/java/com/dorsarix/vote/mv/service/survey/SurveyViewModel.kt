/*
 * Declares a view model with no body of its own; it extends WebViewModel with Any for both type
 * parameters, and SurveyMainActivity binds it into its layout.
 */
package com.dorsarix.vote.mv.service.survey

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class SurveyViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo)
