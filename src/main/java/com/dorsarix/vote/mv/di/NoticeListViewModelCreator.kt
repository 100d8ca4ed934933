package com.dorsarix.vote.mv.di

/**
 * Koin definition for NoticeListViewModel. Unlike the complaint history list, it does not take
 * AppDatabase.
 */
internal object NoticeListViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.notice.NoticeListViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.notice.NoticeListViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // Arguments follow the constructor's order. A missing registration for any resolved type
        // fails creation.
        return com.dorsarix.vote.mv.service.notice.NoticeListViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
