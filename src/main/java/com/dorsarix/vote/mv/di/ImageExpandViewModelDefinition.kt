package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

object ImageExpandViewModelDefinition : Function2<Scope, a, ImageExpandViewModel> {

    /**
     * Same four arguments as the placeholder definition: a v from parameters, then application,
     * preferences and API from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: a): ImageExpandViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        // Unqualified lookups require one plain binding per type; otherwise resolution throws when
        // this view model is first created.
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        return ImageExpandViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
