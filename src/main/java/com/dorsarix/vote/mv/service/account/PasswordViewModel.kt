/*
 * Defines a WebViewModel subclass with an empty body, typed Any and Any. It passes the application
 * and the preference repository to the base class.
 */
package com.dorsarix.vote.mv.service.account

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class PasswordViewModel(
        state: SavedStateHandle,
        app: Application,
        prefRepo: PreferenceRepository,
        apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo) {


}
