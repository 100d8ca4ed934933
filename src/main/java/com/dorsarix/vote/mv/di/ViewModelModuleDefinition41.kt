package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition41 :
    Function2<Scope, DefinitionParameters, VoteMainViewModel> {
  /**
   * The SavedStateHandle is the passed one or a new empty one. Constructor order here must match
   * VoteMainViewModel: SavedStateHandle, Application, PreferenceRepository, ApiRepository.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel {
      return com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Shared stateless instance; each call still yields a fresh view model.
     */
    val instance: ViewModelModuleDefinition41 = ViewModelModuleDefinition41()
  }
}
