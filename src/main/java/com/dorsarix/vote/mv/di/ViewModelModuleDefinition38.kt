package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition38 :
    Function2<Scope, DefinitionParameters, ReservationDetailViewModel2> {
  /**
   * The SavedStateHandle comes from the parameters, or is a new empty one; Application,
   * PreferenceRepository and ApiRepository are resolved from the scope. Argument order mirrors the
   * ReservationDetailViewModel2 constructor and must change with it.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2 {
      return com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2 (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Stateless factory shared by all resolutions; view models are still created anew per call.
     */
    val instance: ViewModelModuleDefinition38 = ViewModelModuleDefinition38()
  }
}
