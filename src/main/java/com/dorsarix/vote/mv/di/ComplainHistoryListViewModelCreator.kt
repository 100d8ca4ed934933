package com.dorsarix.vote.mv.di

/**
 * Koin definition for ComplainHistoryListViewModel. Unlike the main history creator, it also
 * resolves AppDatabase, so that type must be registered.
 */
internal object ComplainHistoryListViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel {
        // The owner is read from the definition parameters, or is a new empty handle if none is
        // passed when requesting this view model.
        val owner = parameters.stateHandle()
        // The fifth argument, AppDatabase, must stay last to match the constructor's parameter
        // order.
        return com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>(), scope.get<com.dorsarix.vote.mv.data.db.AppDatabase>())
    }
}
