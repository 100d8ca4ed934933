package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.alarm.AlarmSettingVm
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for AlarmSettingVm. The first argument comes from the caller's parameters, and the
 * other three are resolved from the scope in constructor order.
 */
internal object ViewModelModuleLambda72 : Function2<Scope, DefinitionParameters, AlarmSettingVm> {
    /**
     * component1() reads the first injection parameter, so callers must pass one. The null
     * qualifier selects the unqualified Application, PreferenceRepository and ApiRepository
     * definitions.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AlarmSettingVm = AlarmSettingVm(
        params.component1(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
