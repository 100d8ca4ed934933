/*
 * Turns a Koin request for PlaceholderViewModel into a constructor call. The object is the
 * definition itself, so the module registers it directly and Koin keys the entry by the type it
 * returns.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaceholderViewModelDefinition : Function2<Scope, DefinitionParameters, PlaceholderViewModel> {

    /**
     * The caller supplies the SavedStateHandle as the first parameter; the other three constructor arguments
     * always come from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PlaceholderViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        // The API repository is the last lookup, because this view model takes no database, unlike
        // the five-argument office definitions.
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        return PlaceholderViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
