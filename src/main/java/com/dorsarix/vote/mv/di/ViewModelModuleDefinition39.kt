package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition39 :
    Function2<Scope, DefinitionParameters, ReservationDetailViewModel> {
  /**
   * Same arguments as the factory for ReservationDetailViewModel2, but this one builds
   * ReservationDetailViewModel. The SavedStateHandle comes from the parameters, or is a new empty
   * one when none is passed.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel {
      return com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * A single stateless instance is enough; every invoke returns a new view model.
     */
    val instance: ViewModelModuleDefinition39 = ViewModelModuleDefinition39()
  }
}
