package com.dorsarix.vote.mv.di

/**
 * Koin definition for MainViewModel. Its wiring matches the splash creator: a SavedStateHandle
 * plus three scope dependencies.
 */
internal object MainViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.main.MainViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.main.MainViewModel {
        // The owner comes from the definition parameters, never from the scope, or is a new empty
        // handle when none is passed.
        val owner = parameters.stateHandle()
        // Resolution fails if any of these three types has no definition in the scope.
        return com.dorsarix.vote.mv.service.main.MainViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
