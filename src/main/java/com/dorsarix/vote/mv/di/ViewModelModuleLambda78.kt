package com.dorsarix.vote.mv.di

import android.app.Application
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for ParkCarInquiryViewModel. It uses the same wiring as ParkInquiryViewModel: a
 * SavedStateHandle (passed or new), then three unqualified scope dependencies.
 */
internal object ViewModelModuleLambda78 : Function2<Scope, DefinitionParameters, ParkCarInquiryViewModel> {
    /**
     * Argument order must track the constructor. stateHandle() uses the passed handle or a new one,
     * and each scope.get resolves the unqualified definition of its type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ParkCarInquiryViewModel = ParkCarInquiryViewModel(
        params.stateHandle(), scope.get(Application::class, null, null), scope.get(PreferenceRepository::class, null, null), scope.get(ApiRepository::class, null, null)
    )
}
