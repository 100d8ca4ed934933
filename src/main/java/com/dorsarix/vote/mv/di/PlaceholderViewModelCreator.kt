package com.dorsarix.vote.mv.di

import androidx.lifecycle.v

/**
 * Koin definition for PlaceholderViewModel in the notice package, built from an owner plus three
 * scope-resolved dependencies.
 */
internal object PlaceholderViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.notice.PlaceholderViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.notice.PlaceholderViewModel {
        // Only the first definition parameter is read, and it must be present and of this type.
        val (owner: v) = parameters
        // Application, PreferenceRepository and ApiRepository are each resolved by type, so each
        // must be registered once in the scope.
        return com.dorsarix.vote.mv.service.notice.PlaceholderViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
