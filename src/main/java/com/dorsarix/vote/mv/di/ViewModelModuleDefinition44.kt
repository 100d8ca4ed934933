package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.contact.ContactListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition44 :
    Function2<Scope, DefinitionParameters, ContactListViewModel> {
  /**
   * ContactListViewModel gets the passed or a new empty SavedStateHandle first, then Application,
   * PreferenceRepository and ApiRepository from the scope. A missing binding makes Koin throw.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.contact.ContactListViewModel {
      return com.dorsarix.vote.mv.service.contact.ContactListViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * The factory holds nothing, so one shared instance is reused for every resolution.
     */
    val instance: ViewModelModuleDefinition44 = ViewModelModuleDefinition44()
  }
}
