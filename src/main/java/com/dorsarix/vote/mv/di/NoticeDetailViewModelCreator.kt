package com.dorsarix.vote.mv.di

/**
 * Koin definition for NoticeDetailViewModel, built from the same dependencies as the notice list.
 */
internal object NoticeDetailViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // The three scope lookups fail if their types are unregistered. The argument order must
        // match the constructor.
        return com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
