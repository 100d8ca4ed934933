package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building ContractMainViewModel3; parameters.a() reads the first passed
 * parameter, so callers must supply one.
 */
object ContractMainViewModel3Definition : (Scope, a) -> ContractMainViewModel3 {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ContractMainViewModel3 = ContractMainViewModel3(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
