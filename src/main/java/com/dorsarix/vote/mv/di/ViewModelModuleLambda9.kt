package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GovDocListViewModel. The SavedStateHandle comes from the parameters, or is a
 * new empty one, and the three dependencies are fetched from the scope's default bindings.
 */
internal object ViewModelModuleLambda9 : Function2<Scope, DefinitionParameters, GovDocListViewModel> {
    /**
     * stateHandle() reads the passed SavedStateHandle or makes an empty one. The following gets
     * must stay in constructor order: Application, PreferenceRepository, ApiRepository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GovDocListViewModel = GovDocListViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
