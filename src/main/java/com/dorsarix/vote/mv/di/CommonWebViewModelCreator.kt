package com.dorsarix.vote.mv.di

import androidx.lifecycle.v

/**
 * Koin definition for CommonWebViewModel, needing the same owner parameter and dependencies as the
 * other web creators.
 */
internal object CommonWebViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.web.CommonWebViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.web.CommonWebViewModel {
        // Destructuring reads the first definition parameter, so requesting without one fails.
        val (owner: v) = parameters
        // The three scope lookups fail if their types are not registered, so all must be.
        return com.dorsarix.vote.mv.service.web.CommonWebViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
