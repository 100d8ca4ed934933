package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.web.DefaultWebViewModel

/**
 * Koin definition for DefaultWebViewModel, one of three web view model creators with identical
 * wiring.
 */
internal object DefaultWebViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        DefaultWebViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): DefaultWebViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // Positional arguments must keep the constructor's order: owner, Application,
        // PreferenceRepository, ApiRepository.
        return DefaultWebViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
