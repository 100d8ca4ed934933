package com.dorsarix.vote.mv.di

import androidx.lifecycle.v

/**
 * Koin definition for NoticeDetailViewModel, built from the same dependencies as the notice list.
 */
internal object NoticeDetailViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel {
        // The owner is taken from the first definition parameter, so it must be passed when
        // requesting.
        val (owner: v) = parameters
        // The three scope lookups fail if their types are unregistered. The argument order must
        // match the constructor.
        return com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
