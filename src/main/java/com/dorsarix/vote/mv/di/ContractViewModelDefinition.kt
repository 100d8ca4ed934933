package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.ContractViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ContractViewModel; the SavedStateHandle comes from the parameters, the rest
 * resolve from the scope.
 */
object ContractViewModelDefinition : (Scope, DefinitionParameters) -> ContractViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContractViewModel = ContractViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
