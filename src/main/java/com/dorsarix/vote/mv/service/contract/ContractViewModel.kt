/*
 * Contract tab view model that adds nothing of its own. It passes the application and the two
 * repositories to `TabPagerService` with both type arguments set to `Any`.
 */
package com.dorsarix.vote.mv.service.contract

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.tab.TabPagerService

class ContractViewModel(state: SavedStateHandle,
                        app: Application,
                        prefRepo: PreferenceRepository,
                        apiRepo: ApiRepository):TabPagerService<Any,Any>(app, prefRepo, apiRepo)
