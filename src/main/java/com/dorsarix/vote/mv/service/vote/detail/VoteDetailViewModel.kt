/*
 * View model with no members of its own, bound by VoteDetailActivity; of its four parameters, only
 * app and prefRepo reach WebViewModel.
 */
package com.dorsarix.vote.mv.service.vote.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.WebViewModel

class VoteDetailViewModel(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository) : WebViewModel<Any, Any>(app, prefRepo)
