package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building BroadcastListViewModel; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object BroadcastListViewModelDefinition : (Scope, DefinitionParameters) -> BroadcastListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BroadcastListViewModel = BroadcastListViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
