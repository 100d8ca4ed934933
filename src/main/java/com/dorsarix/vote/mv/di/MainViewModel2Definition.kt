package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.main.MainViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for MainViewModel2; the three scope.get() arguments are positional, so their
 * order must match the constructor.
 */
object MainViewModel2Definition : (Scope, DefinitionParameters) -> MainViewModel2 {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): MainViewModel2 {
        // the first argument is the first parameter passed to the definition
        return MainViewModel2(parameters.stateHandle(), scope.get(), scope.get(), scope.get())
    }
}
