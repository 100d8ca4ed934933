package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel2; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object ContractMainViewModel2Definition : (Scope, DefinitionParameters) -> ContractMainViewModel2 {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContractMainViewModel2 = ContractMainViewModel2(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
