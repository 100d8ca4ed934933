package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.park.ParkViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ParkViewModel. A passed or new SavedStateHandle comes first, and Application,
 * PreferenceRepository and ApiRepository are taken from the scope's default definitions.
 */
internal object ViewModelModuleLambda75 : Function2<Scope, DefinitionParameters, ParkViewModel> {
    /**
     * The positional order here is bound to the constructor signature. If the signature is
     * reordered, the arguments must be reordered to match.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ParkViewModel = ParkViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
