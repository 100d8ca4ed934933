/*
 * Adapts ImageExpandViewModel's constructor to Koin's definition shape so that the module can
 * register it by its return type. Each call returns a new view model, and Koin's view model store
 * decides whether the call happens at all.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ImageExpandViewModelDefinition : Function2<Scope, DefinitionParameters, ImageExpandViewModel> {

    /**
     * Same four arguments as the placeholder definition: a SavedStateHandle from parameters, then application,
     * preferences and API from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ImageExpandViewModel {
        // Read before the scope lookups, and these parameters belong to this one request only.
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        return ImageExpandViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
