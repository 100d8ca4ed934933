package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.service.approval.ApprovalViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for ApprovalViewModel; the SavedStateHandle comes from the parameters, the rest
 * resolve from the scope.
 */
object ApprovalViewModelDefinition : (Scope, DefinitionParameters) -> ApprovalViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ApprovalViewModel = ApprovalViewModel(
        // first parameter passed to the definition
        parameters.stateHandle(),
        app = scope.get(),
        prefRepo = scope.get(),
        apiRepo = scope.get()
    )
}
