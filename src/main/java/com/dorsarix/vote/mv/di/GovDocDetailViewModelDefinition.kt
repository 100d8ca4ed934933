package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel
import org.koin.core.scope.Scope

object GovDocDetailViewModelDefinition : Function2<Scope, org.koin.core.f.a, GovDocDetailViewModel> {

    /**
     * Reads the v from the caller's parameters, then resolves application, preferences and API
     * from the scope, in constructor order.
     */
    override operator fun invoke(scope: Scope, parameters: org.koin.core.f.a): GovDocDetailViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        // Each g call throws if no binding is registered, so all three types must be declared
        // before this view model is requested.
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        return GovDocDetailViewModel(viewModel, application, preferenceRepository, apiRepository)
    }
}
