package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building BroadcastMainViewModel2; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object BroadcastMainViewModel2Definition : (Scope, DefinitionParameters) -> BroadcastMainViewModel2 {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BroadcastMainViewModel2 = BroadcastMainViewModel2(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
