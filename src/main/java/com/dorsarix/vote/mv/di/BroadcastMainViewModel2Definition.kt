package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel2
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building BroadcastMainViewModel2; the caller must pass at least one parameter,
 * since parameters.a() reads the first.
 */
object BroadcastMainViewModel2Definition : (Scope, a) -> BroadcastMainViewModel2 {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): BroadcastMainViewModel2 = BroadcastMainViewModel2(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
