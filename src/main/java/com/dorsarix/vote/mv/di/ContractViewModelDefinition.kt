package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.ContractViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition for ContractViewModel; the first passed parameter is required, the rest resolve
 * from the scope.
 */
object ContractViewModelDefinition : (Scope, a) -> ContractViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ContractViewModel = ContractViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
