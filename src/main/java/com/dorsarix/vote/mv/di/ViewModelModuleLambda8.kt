package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.main.GovDocViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GovDocViewModel. The SavedStateHandle from the parameters, or a new empty one,
 * comes first, followed by Application, PreferenceRepository and ApiRepository from the scope.
 */
internal object ViewModelModuleLambda8 : Function2<Scope, DefinitionParameters, GovDocViewModel> {
    /**
     * No parameter is required at the injection site. Dependencies resolve without
     * qualifiers, in constructor order.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GovDocViewModel = GovDocViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
