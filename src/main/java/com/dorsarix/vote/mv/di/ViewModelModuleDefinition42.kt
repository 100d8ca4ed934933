package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.contact.ContactViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the passed handle and the scope's dependencies. */
internal class ViewModelModuleDefinition42 :
    Function2<Scope, DefinitionParameters, ContactViewModel2> {
  /**
   * Builds ContactViewModel2 from the caller-supplied v and three scope dependencies. Koin throws
   * if the parameter is missing or of the wrong type, or a binding is absent.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.contact.ContactViewModel2 {
      return com.dorsarix.vote.mv.service.contact.ContactViewModel2 (
        params.component1<v>(),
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
