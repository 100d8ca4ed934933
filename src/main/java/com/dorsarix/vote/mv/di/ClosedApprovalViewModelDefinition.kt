package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building ClosedApprovalViewModel; parameters.stateHandle() reads the passed
 * SavedStateHandle.
 */
object ClosedApprovalViewModelDefinition : (Scope, DefinitionParameters) -> ClosedApprovalViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ClosedApprovalViewModel = ClosedApprovalViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
