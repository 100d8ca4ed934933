/*
 * Registers two Koin singletons: an API repository wrapping Retrofit's ApiInterface proxy, and a
 * preference repository built from the Android context.
 */
package com.dorsarix.vote.mv.di

import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiInterface
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

val repositoryModule = module {

    // Needs a Retrofit definition registered elsewhere in the Koin graph.
    single { get<Retrofit>().create(ApiInterface::class.java).let(::ApiRepository) }

    // androidContext() fails unless startKoin supplied a context.
    single { PreferenceRepository.Factory.create(androidContext()) }

}
