package com.dorsarix.vote.mv.di

import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

private val networkModule: Module = module {

    /**
     * This cache is being used for API requests.
     * Note: Using 'single' keyword here ensures that only one instance of the object is created
     * and used throughout the application. This is useful for sharing common resources.
     */
    single { Cache(androidContext().cacheDir, 10L * 1024 * 1024) }

    /**
     * A singleton instance of the Gson library for JSON serialization and deserialization.
     */
    single { GsonBuilder().create() }

    /**
     * Singleton instance of a client interceptor used for all API requests - baseUrl changes
     */
    single { BaseUrlInterceptor as Interceptor }

    /**
     * Singleton instance of OkHttpClient, used for making HTTP requests.
     * Configures settings such as timeouts, cache, and logging.
     */
    single {
        // The cache is 10 MiB (10 * 1024 * 1024 = 10,485,760 bytes) in the app cache directory,
        // shared by every request this client makes.
        OkHttpClient.Builder().apply {
            cache(get())
            connectTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)

            // Application interceptors run in the order added, so logging sees each request before
            // BaseUrlInterceptor rewrites its host.
            addInterceptor(HttpLoggingInterceptor())
            addInterceptor(get<Interceptor>())
        }.build()
    }

    /**
     * Singleton instance of Retrofit, used for creating API clients.
     * Configures settings such as base URL, converters for serialization and deserialization.
     */
    single {
        // This base URL only has to parse; only its path survives, because BaseUrlInterceptor
        // replaces scheme, host and port on every request.
        Retrofit.Builder()
            .baseUrl("https://www.sample-service.example/") // Scheme, host and port are rewritten by BaseUrlInterceptor
            .addConverterFactory(ScalarsConverterFactory.create()) // Converter for Strings
            .addConverterFactory(GsonConverterFactory.create(get())) // Converter for GSON objects
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // Adapter for RxJava
            .client(get())
            .build()
    }
}

/**
 * Accessor for the network module instance.
 */
val getNetworkModule: Module
    get() = networkModule
