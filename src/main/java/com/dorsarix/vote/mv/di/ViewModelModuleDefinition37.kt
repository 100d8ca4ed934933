package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition37 :
    Function2<Scope, DefinitionParameters, ReservationMainViewModel> {
  /**
   * Builds a ReservationMainViewModel from the SavedStateHandle in the parameters, or a new empty
   * one when none is passed, plus three scope lookups. Koin throws when a dependency has no
   * binding.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel {
      return com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Holds no state, so this single instance can be reused for every request.
     */
    val instance: ViewModelModuleDefinition37 = ViewModelModuleDefinition37()
  }
}
