package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GovDocDetailViewModelDefinition : Function2<Scope, DefinitionParameters, GovDocDetailViewModel> {

    /**
     * Reads the SavedStateHandle from the caller's parameters, then resolves application, preferences and API
     * from the scope, in constructor order.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GovDocDetailViewModel {
        val viewModel = parameters.stateHandle()
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        // Each get call throws if no binding is registered, so all three types must be declared
        // before this view model is requested.
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        return GovDocDetailViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
