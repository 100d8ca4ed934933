package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ComplainHistoryListViewModelDefinition : Function2<Scope, DefinitionParameters, ComplainHistoryListViewModel> {

    /**
     * Like the other office definitions, the database comes last in the constructor.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ComplainHistoryListViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return ComplainHistoryListViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
