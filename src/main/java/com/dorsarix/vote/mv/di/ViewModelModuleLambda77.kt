package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ParkInquiryViewModel. Its leading argument comes from the injection parameters,
 * and Application and both repositories are resolved from the scope.
 */
internal object ViewModelModuleLambda77 : Function2<Scope, DefinitionParameters, ParkInquiryViewModel> {
    /**
     * The caller must pass a first parameter. The null qualifier and null parameters make each get
     * resolve the plain default binding.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ParkInquiryViewModel = ParkInquiryViewModel(
        params.component1(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
