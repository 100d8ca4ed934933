/*
 * Creates BoardWriteViewModel on demand for Koin. It reads one value from the request's parameters
 * and four shared dependencies from the resolving scope. The object holds no fields, so the single
 * instance registered in the module carries nothing from one call to the next.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BoardWriteViewModelDefinition : Function2<Scope, DefinitionParameters, BoardWriteViewModel> {

    /**
     * Resolves a SavedStateHandle from the parameters, then four scope dependencies, and passes them in the order
     * the constructor expects.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): BoardWriteViewModel {
        val viewModel = parameters.stateHandle()
        // A null qualifier selects the binding registered without a name, and the trailing null
        // forwards no parameters to that binding's own definition.
        val application: Application = scope.get(Application::class, null, null)
        val preferenceRepository: PreferenceRepository = scope.get(PreferenceRepository::class, null, null)
        val apiRepository: ApiRepository = scope.get(ApiRepository::class, null, null)
        val database: AppDatabase = scope.get(AppDatabase::class, null, null)
        return BoardWriteViewModel(viewModel, application, preferenceRepository, apiRepository, database)
    }
}
