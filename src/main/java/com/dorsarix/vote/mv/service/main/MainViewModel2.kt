/*
 * View model bound to MainActivity's layout. It also defines Event2, which carries a new intent
 * from MainActivity to HomeFragment over EventBus.
 */
package com.dorsarix.vote.mv.service.main

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class MainViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<Any, Any>(app, prefRepo) {

    sealed class Event2 {

        /**
         * Nullable because MainActivity.onNewIntent receives a nullable intent and posts it
         * unchanged.
         */
        data class OnNewIntent(val intent: Intent?) : Event2()
    }
}
