package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel2; parameters.a() reads the first passed
 * parameter, so callers must supply one.
 */
object ContractMainViewModel2Definition : (Scope, a) -> ContractMainViewModel2 {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ContractMainViewModel2 = ContractMainViewModel2(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
