package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin factory that builds the view model from the state handle and the scope's dependencies. */
internal class ViewModelModuleDefinition40 :
    Function2<Scope, DefinitionParameters, SurveyMainViewModel> {
  /**
   * Uses the passed or a new SavedStateHandle and resolves the other three from the scope. Any
   * unregistered dependency fails here, when the view model is requested, not at startup.
   */
  override operator fun invoke(scope: Scope, params: DefinitionParameters): com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel {
      return com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel (
        params.stateHandle(),
        scope.get<Application>(),
        scope.get<PreferenceRepository>(),
        scope.get<ApiRepository>()
      )
    }

  companion object {
    /**
     * Reused for every resolution because the factory keeps no state.
     */
    val instance: ViewModelModuleDefinition40 = ViewModelModuleDefinition40()
  }
}
