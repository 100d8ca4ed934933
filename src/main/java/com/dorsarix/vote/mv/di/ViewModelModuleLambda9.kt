package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GovDocListViewModel. One parameter comes from the caller, and the three
 * dependencies are fetched from the scope's default bindings.
 */
internal object ViewModelModuleLambda9 : Function2<Scope, DefinitionParameters, GovDocListViewModel> {
    /**
     * component1() reads the first injection parameter. The following gets must stay in
     * constructor order: Application, PreferenceRepository, ApiRepository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GovDocListViewModel = GovDocListViewModel(
        params.component1(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
