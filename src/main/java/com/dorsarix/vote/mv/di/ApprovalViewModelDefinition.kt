package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.approval.ApprovalViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

/**
 * Koin definition for ApprovalViewModel; the first passed parameter is required, the rest resolve
 * from the scope.
 */
object ApprovalViewModelDefinition : (Scope, a) -> ApprovalViewModel {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): ApprovalViewModel = ApprovalViewModel(
        // first parameter passed to the definition
        parameters.a(),
        application = scope.get(),
        preferenceRepository = scope.get(),
        apiRepository = scope.get()
    )
}
