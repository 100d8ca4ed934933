/*
 * Adds nothing to WebViewModel. It hands the application and preference repository to the base
 * class, with Any as both the action and event types.
 */
package com.dorsarix.vote.mv.service.alarm

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class AlarmSettingVm(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository) :
        WebViewModel<Any, Any>(app, prefRepo) {
}
