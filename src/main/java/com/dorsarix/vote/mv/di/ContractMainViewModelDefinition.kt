package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object ContractMainViewModelDefinition : (Scope, DefinitionParameters) -> ContractMainViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContractMainViewModel = ContractMainViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
