package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel; parameters.a() reads the first passed parameter,
 * so callers must supply one.
 */
object ContractMainViewModelDefinition : (Scope, a) -> ContractMainViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ContractMainViewModel = ContractMainViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
