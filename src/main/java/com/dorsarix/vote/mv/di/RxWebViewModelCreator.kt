package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.web.RxWebViewModel

/**
 * Koin definition for RxWebViewModel, wired the same way as the other web view models.
 */
internal object RxWebViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        RxWebViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): RxWebViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // The constructor arguments are positional, so their order here must match the
        // constructor.
        return RxWebViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
