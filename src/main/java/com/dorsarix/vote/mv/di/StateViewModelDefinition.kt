/*
 * Koin helpers for building state view models. stateHandle picks the SavedStateHandle out of the
 * definition parameters. StateViewModelDefinition is a (Scope, DefinitionParameters) function that
 * Koin can take as a definition; it calls create with that handle and three lookups in the scope.
 */
package com.dorsarix.vote.mv.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The SavedStateHandle for a view model definition: the one getStateViewModel hands over, or a
 * new empty handle when the view model is asked for with getViewModel, which passes none.
 */
fun DefinitionParameters.stateHandle(): SavedStateHandle =
    getOrNull(SavedStateHandle::class) ?: SavedStateHandle()

/**
 * Definition for the view models that have no definition object of their own. Like those, it
 * passes the SavedStateHandle first, then Application, PreferenceRepository and ApiRepository from
 * the scope, in constructor order.
 */
class StateViewModelDefinition<T>(
    private val create: (SavedStateHandle, Application, PreferenceRepository, ApiRepository) -> T
) : Function2<Scope, DefinitionParameters, T> {

    // Each scope.get() infers its type from create's parameter in that position, so create's
    // parameter order fixes what is looked up.
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): T =
        create(parameters.stateHandle(), scope.get(), scope.get(), scope.get())
}
