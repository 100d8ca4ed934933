package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel
import org.koin.core.scope.Scope

object BoardListViewModelDefinition : Function2<Scope, org.koin.core.f.a, BoardListViewModel> {

    /**
     * Builds BoardListViewModel from a caller-supplied v plus four scope lookups, with the
     * database passed last in the constructor.
     */
    override operator fun invoke(scope: Scope, parameters: org.koin.core.f.a): BoardListViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        // The database lookup fails at creation time if no AppDatabase is bound, even when the
        // list never touches it.
        val database: AppDatabase = scope.g(AppDatabase::class, null, null)
        return BoardListViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
