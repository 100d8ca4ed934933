package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.contact.ContactViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition43 :
    Function2<Scope, DefinitionParameters, ContactViewModel> {
  /**
   * Takes the passed SavedStateHandle, or a new empty one; the rest come from the scope. Argument
   * order follows the ContactViewModel constructor and must be kept in step with it.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.contact.ContactViewModel {
      return com.dorsarix.vote.mv.service.contact.ContactViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Stateless, so this one instance is shared; view models are not.
     */
    val instance: ViewModelModuleDefinition43 = ViewModelModuleDefinition43()
  }
}
