package com.dorsarix.vote.mv.di

/**
 * Koin definition that builds SplashViewModel from a passed or new owner and scope-resolved
 * dependencies.
 */
internal object SplashViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.splash.SplashViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.splash.SplashViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // Application, PreferenceRepository and ApiRepository must all be registered in the scope,
        // in this constructor order.
        return com.dorsarix.vote.mv.service.splash.SplashViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
