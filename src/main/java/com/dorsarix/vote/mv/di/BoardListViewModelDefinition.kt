/*
 * Gives Koin a builder for BoardListViewModel. The object's type, a function from Scope and
 * DefinitionParameters to the view model, matches the shape Koin expects for a definition, so the
 * module passes the object itself to viewModel. Koin calls invoke only when this view model is
 * first requested for a store owner.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BoardListViewModelDefinition : Function2<Scope, DefinitionParameters, BoardListViewModel> {

    /**
     * Builds BoardListViewModel from a caller-supplied SavedStateHandle plus four scope lookups, with the
     * database passed last in the constructor.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): BoardListViewModel {
        // Taken from the request's own parameters, not from the scope, so each caller decides this
        // value.
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return BoardListViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
