package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.contact.ContactViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition42 :
    Function2<Scope, DefinitionParameters, ContactViewModel2> {
  /**
   * Builds ContactViewModel2 from the passed SavedStateHandle (or a new empty one) and three scope
   * dependencies. Koin throws if a binding is absent.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.contact.ContactViewModel2 {
      return com.dorsarix.vote.mv.service.contact.ContactViewModel2 (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * No state is kept, so one instance serves every request.
     */
    val instance: ViewModelModuleDefinition42 = ViewModelModuleDefinition42()
  }
}
