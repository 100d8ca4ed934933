/*
 * Builds CommentWriteViewModel for Koin from the same five inputs as the other office-screen
 * definitions: one value read from the request's parameters and four dependencies resolved from
 * the scope.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommentWriteViewModelDefinition : Function2<Scope, DefinitionParameters, CommentWriteViewModel> {

    /**
     * The first parameter is the SavedStateHandle; the remaining four arguments always come from unqualified
     * scope lookups.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CommentWriteViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        // A lookup fails at the moment this view model is first requested, not when the module
        // loads, so a missing AppDatabase binding shows up only on that first request.
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return CommentWriteViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
