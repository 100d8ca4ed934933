package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.splash.SplashViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, a, SplashViewModel> {

    /**
     * The first parameter must be a v; a missing or mistyped parameter fails here before any scope
     * lookup runs.
     */
    override operator fun invoke(scope: Scope, parameters: a): SplashViewModel {
        val viewModel = parameters.a<v>()
        // Lookups use no qualifier and no extra parameters, so exactly one unqualified binding of
        // each type must exist in the scope.
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        return SplashViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
