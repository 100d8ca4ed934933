package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.main.GovDocViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GovDocViewModel. The first injection parameter is passed through, followed by
 * Application, PreferenceRepository and ApiRepository from the scope.
 */
internal object ViewModelModuleLambda8 : Function2<Scope, DefinitionParameters, GovDocViewModel> {
    /**
     * At least one parameter is required at the injection site. Dependencies resolve without
     * qualifiers, in constructor order.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GovDocViewModel = GovDocViewModel(
        params.component1(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
