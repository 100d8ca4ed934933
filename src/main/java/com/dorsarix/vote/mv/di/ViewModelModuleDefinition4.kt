package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.v
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.account.AccountViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the passed handle and the scope's dependencies. */
internal class ViewModelModuleDefinition4 :
    Function2<Scope, DefinitionParameters, AccountViewModel2> {
  /**
   * The first definition parameter must be a v, and the caller supplies it; Koin throws if it is
   * absent or of another type. The rest come from the scope, so each must be registered there.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.account.AccountViewModel2 {
      return com.dorsarix.vote.mv.service.account.AccountViewModel2 (
        params.component1<v>(),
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
