package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition building ClosedApprovalViewModel; parameters.a() reads the first passed
 * parameter, so callers must supply one.
 */
object ClosedApprovalViewModelDefinition : (Scope, a) -> ClosedApprovalViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ClosedApprovalViewModel = ClosedApprovalViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
