package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel
import org.koin.core.scope.Scope

object OfficeDetailViewModelDefinition : Function2<Scope, org.koin.core.f.a, OfficeDetailViewModel> {

    /**
     * The v comes from the caller's parameters; application, preferences, API and database are
     * always taken from the scope.
     */
    override operator fun invoke(scope: Scope, parameters: org.koin.core.f.a): OfficeDetailViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        // Like the other office definitions, this depends on an unqualified AppDatabase binding
        // being present in the scope.
        val database: AppDatabase = scope.g(AppDatabase::class, null, null)
        return OfficeDetailViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
