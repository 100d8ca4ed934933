package com.dorsarix.vote.mv.di

/**
 * Koin definition for CommonWebViewModel, needing the same SavedStateHandle and dependencies as the
 * other web creators.
 */
internal object CommonWebViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.web.CommonWebViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.web.CommonWebViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // The three scope lookups fail if their types are not registered, so all must be.
        return com.dorsarix.vote.mv.service.web.CommonWebViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
