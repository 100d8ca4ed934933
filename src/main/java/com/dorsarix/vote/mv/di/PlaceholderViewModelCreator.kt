package com.dorsarix.vote.mv.di

/**
 * Koin definition for PlaceholderViewModel in the notice package, built from an owner plus three
 * scope-resolved dependencies.
 */
internal object PlaceholderViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.notice.PlaceholderViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.notice.PlaceholderViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // Application, PreferenceRepository and ApiRepository are each resolved by type, so each
        // must be registered once in the scope.
        return com.dorsarix.vote.mv.service.notice.PlaceholderViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
