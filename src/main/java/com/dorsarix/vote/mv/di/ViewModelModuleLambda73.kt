package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for AlarmSettingMainVm, wired like AlarmSettingVm: the SavedStateHandle first, then
 * Application, PreferenceRepository and ApiRepository from the scope.
 */
internal object ViewModelModuleLambda73 : Function2<Scope, DefinitionParameters, AlarmSettingMainVm> {
    /**
     * Argument order must match the constructor. With a null qualifier, each scope.get resolves
     * only the default definition of that type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AlarmSettingMainVm = AlarmSettingMainVm(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
