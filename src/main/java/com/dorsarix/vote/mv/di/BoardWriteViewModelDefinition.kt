package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

object BoardWriteViewModelDefinition : Function2<Scope, a, BoardWriteViewModel> {

    /**
     * Resolves a v from the parameters, then four scope dependencies, and passes them in the order
     * the constructor expects.
     */
    override operator fun invoke(scope: Scope, parameters: a): BoardWriteViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        // Without an AppDatabase binding this lookup throws, so creating the view model fails
        // before its constructor runs.
        val database: AppDatabase = scope.g(AppDatabase::class, null, null)
        return BoardWriteViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
