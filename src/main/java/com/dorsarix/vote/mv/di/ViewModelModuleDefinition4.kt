package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.account.AccountViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition4 :
    Function2<Scope, DefinitionParameters, AccountViewModel2> {
  /**
   * The SavedStateHandle comes from the parameters, or is a new empty one when none is passed.
   * The rest come from the scope, so each must be registered there.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.account.AccountViewModel2 {
      return com.dorsarix.vote.mv.service.account.AccountViewModel2 (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * One shared stateless instance; each invoke still builds a new view model.
     */
    val instance: ViewModelModuleDefinition4 = ViewModelModuleDefinition4()
  }
}
