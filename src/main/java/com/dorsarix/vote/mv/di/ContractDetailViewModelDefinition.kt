package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractDetailViewModel; parameters.a() reads the first passed
 * parameter, so callers must supply one.
 */
object ContractDetailViewModelDefinition : (Scope, a) -> ContractDetailViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ContractDetailViewModel = ContractDetailViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
