package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building BroadcastListViewModel; parameters.a() reads the first passed
 * parameter, so callers must supply one.
 */
object BroadcastListViewModelDefinition : (Scope, a) -> BroadcastListViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): BroadcastListViewModel = BroadcastListViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
