package com.dorsarix.vote.mv.di

import androidx.lifecycle.v

/**
 * Koin definition that builds SplashViewModel from a caller-supplied owner and scope-resolved
 * dependencies.
 */
internal object SplashViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.splash.SplashViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.splash.SplashViewModel {
        // The first definition parameter must be present and of this type, or destructuring fails
        // at resolution time.
        val (owner: v) = parameters
        // Application, PreferenceRepository and ApiRepository must all be registered in the scope,
        // in this constructor order.
        return com.dorsarix.vote.mv.service.splash.SplashViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
