/*
 * View model for the visit car tab screen. It adds no members and hands app, prefRepo and apiRepo
 * to TabPagerService with both type parameters set to Any.
 */
package com.dorsarix.vote.mv.service.visitcar

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.TabPagerService

class VisitCarViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : TabPagerService<Any, Any>(app, prefRepo, apiRepo)
