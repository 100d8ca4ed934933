package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.alarm.main.DoNotDisturbViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for DoNotDisturbViewModel. The leading SavedStateHandle comes from the parameters,
 * or is a new empty one, and the three remaining dependencies are looked up in the scope.
 */
internal object ViewModelModuleLambda74 : Function2<Scope, DefinitionParameters, DoNotDisturbViewModel> {
    /**
     * The requester need not pass a SavedStateHandle; a new empty one is used then. Each get passes
     * no qualifier and no nested parameters.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DoNotDisturbViewModel = DoNotDisturbViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
