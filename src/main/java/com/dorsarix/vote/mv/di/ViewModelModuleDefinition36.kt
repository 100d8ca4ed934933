package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.vote.VoteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition36 :
    Function2<Scope, DefinitionParameters, VoteViewModel<*, *>> {
  /**
   * Positional order of the arguments must match the VoteViewModel constructor: the
   * SavedStateHandle first, then Application, PreferenceRepository, ApiRepository. Missing bindings
   * fail at resolution time.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.vote.VoteViewModel<*, *> {
      return com.dorsarix.vote.mv.service.vote.VoteViewModel<Any, Any> (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Stateless, so a single shared instance serves every resolution.
     */
    val instance: ViewModelModuleDefinition36 = ViewModelModuleDefinition36()
  }
}
