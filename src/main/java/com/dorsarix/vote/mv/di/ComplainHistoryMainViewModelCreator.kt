package com.dorsarix.vote.mv.di

/**
 * Koin definition that builds ComplainHistoryMainViewModel from the SavedStateHandle plus
 * three dependencies resolved from the scope.
 */
internal object ComplainHistoryMainViewModelCreator : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters,
        com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel> {

    override operator fun invoke(scope: org.koin.core.scope.Scope,
                                 parameters: org.koin.core.parameter.DefinitionParameters): com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel {
        // The SavedStateHandle comes from the parameters, or is a new empty one if none is passed.
        val owner = parameters.stateHandle()
        // Arguments are positional, so their order must match the constructor. Each scope.get
        // fails if its type has no definition.
        return com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel(owner, scope.get<android.app.Application>(), scope.get<com.dorsarix.vote.mv.data.local.preference.PreferenceRepository>(), scope.get<com.dorsarix.vote.mv.data.remote.api.ApiRepository>())
    }
}
