package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel3; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object ContractMainViewModel3Definition : (Scope, DefinitionParameters) -> ContractMainViewModel3 {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContractMainViewModel3 = ContractMainViewModel3(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
