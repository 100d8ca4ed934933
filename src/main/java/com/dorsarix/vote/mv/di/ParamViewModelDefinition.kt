/*
 * Supplies Koin with a way to construct ParamViewModel. Invoke receives the resolving scope and
 * the request parameters and returns a new view model.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.ParamViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ParamViewModelDefinition : Function2<Scope, DefinitionParameters, ParamViewModel> {

    /**
     * Koin calls this with the resolving scope and the request's parameters. The first constructor
     * argument comes from those parameters and the other four come from scope lookups.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ParamViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return ParamViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
