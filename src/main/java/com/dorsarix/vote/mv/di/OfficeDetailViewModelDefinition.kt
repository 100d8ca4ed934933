/*
 * Resolves everything OfficeDetailViewModel needs each time Koin asks for one. It reads the
 * per-request value from the parameters and the longer-lived services from the scope, then calls
 * the constructor once with all of them.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OfficeDetailViewModelDefinition : Function2<Scope, DefinitionParameters, OfficeDetailViewModel> {

    /**
     * The SavedStateHandle comes from the caller's parameters; application, preferences, API and database are
     * always taken from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OfficeDetailViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        // The KClass form of get is used with both optional arguments written out as null, and
        // each lookup returns whatever instance its own binding yields.
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return OfficeDetailViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
