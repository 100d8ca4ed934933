/*
 * Declares a view model built on WebViewModel, with Any for both type arguments, handing it only
 * the application and the preference repository.
 */
package com.dorsarix.vote.mv.service.contact

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class ContactViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo)
