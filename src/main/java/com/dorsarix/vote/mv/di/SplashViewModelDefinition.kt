/*
 * Builds SplashViewModel when Koin receives a request for it, combining one value from the
 * caller's parameters with three dependencies held in the resolving scope. Nothing is kept on the
 * object between calls.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {

    /**
     * The SavedStateHandle comes from the parameters, then the other three from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel {
        val viewModel = parameters.stateHandle()
        // Resolved from the scope rather than the parameters, so callers never pass it in.
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        return SplashViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
