package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

object PlaceholderViewModelDefinition : Function2<Scope, a, PlaceholderViewModel> {

    /**
     * The caller supplies the v as the first parameter; the other three constructor arguments
     * always come from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: a): PlaceholderViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        // Lookups pass no qualifier, so a second binding of the same type under a qualifier would
        // not be picked up here.
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        return PlaceholderViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
