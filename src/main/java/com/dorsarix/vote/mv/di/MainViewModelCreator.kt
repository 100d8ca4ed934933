package com.dorsarix.vote.mv.di

import androidx.lifecycle.v

/**
 * Koin definition for MainViewModel. Its wiring matches the splash creator: an owner parameter
 * plus three scope dependencies.
 */
internal object MainViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.main.MainViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.main.MainViewModel {
        // The owner comes only from the definition parameters, never from the scope, so callers
        // must pass it.
        val (owner: v) = parameters
        // Resolution fails if any of these three types has no definition in the scope.
        return com.dorsarix.vote.mv.service.main.MainViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
