package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractDetailViewModel; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object ContractDetailViewModelDefinition : (Scope, DefinitionParameters) -> ContractDetailViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ContractDetailViewModel = ContractDetailViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
