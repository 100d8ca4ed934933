package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel
import org.koin.core.f.a
import org.koin.core.scope.Scope

object CommentWriteViewModelDefinition : Function2<Scope, a, CommentWriteViewModel> {

    /**
     * The first parameter must be a v; the remaining four arguments always come from unqualified
     * scope lookups.
     */
    override operator fun invoke(scope: Scope, parameters: a): CommentWriteViewModel {
        val viewModel = parameters.a<v>()
        val application: Application = scope.g(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.g(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.g(ApiRepository::class, null, null)
        // An AppDatabase binding is required here; if it is missing, resolution fails when this
        // view model is first requested.
        val database: AppDatabase = scope.g(AppDatabase::class, null, null)
        return CommentWriteViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
