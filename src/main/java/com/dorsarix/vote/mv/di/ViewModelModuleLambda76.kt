package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ParkMainViewModel. The passed or a new SavedStateHandle is combined with three
 * scope-resolved dependencies, none of which uses a qualifier.
 */
internal object ViewModelModuleLambda76 : Function2<Scope, DefinitionParameters, ParkMainViewModel> {
    /**
     * stateHandle() takes the passed SavedStateHandle or a new one. The remaining arguments follow
     * the constructor order: Application, PreferenceRepository, ApiRepository.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ParkMainViewModel = ParkMainViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
