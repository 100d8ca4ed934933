/*
 * Declares a view model with no members of its own. It passes only the application and the
 * preference repository to WebViewModel, with both type arguments set to Any.
 */
package com.dorsarix.vote.mv.service.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class AccountViewModel(state: SavedStateHandle,
                       app: Application,
                       prefRepo: PreferenceRepository,
                       apiRepo: ApiRepository) : WebViewModel<Any, Any>(app, prefRepo)
