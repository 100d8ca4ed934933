package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.alarm.AlarmSettingVm
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for AlarmSettingVm. The first argument is the SavedStateHandle from the parameters,
 * or a new empty one, and the other three are resolved from the scope in constructor order.
 */
internal object ViewModelModuleLambda72 : Function2<Scope, DefinitionParameters, AlarmSettingVm> {
    /**
     * stateHandle() makes a new empty handle when none is passed. The null
     * qualifier selects the unqualified Application, PreferenceRepository and ApiRepository
     * definitions.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AlarmSettingVm = AlarmSettingVm(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
