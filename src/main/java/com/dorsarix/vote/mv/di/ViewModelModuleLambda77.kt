package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ParkInquiryViewModel. Its leading SavedStateHandle comes from the injection
 * parameters or is new, and Application and both repositories are resolved from the scope.
 */
internal object ViewModelModuleLambda77 : Function2<Scope, DefinitionParameters, ParkInquiryViewModel> {
    /**
     * A new handle is used if none is passed. The null qualifier and null parameters make each get
     * resolve the plain default binding.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ParkInquiryViewModel = ParkInquiryViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
