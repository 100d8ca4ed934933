/*
 * Rewrites each outgoing OkHttp request so it reaches one of two configurable hosts, then passes
 * it down the chain. Both base URLs are read from system properties on every request, so a changed
 * property applies to the next call. Only scheme, host and port are replaced, plus the first path
 * segment for API calls.
 */
package com.dorsarix.vote.mv.di

import com.dorsarix.lib.util.MyLog
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

object BaseUrlInterceptor : Interceptor {
    // The two hosts; the settings mv.api.url and mv.legacy.url (system properties) point them
    // elsewhere, e.g. at a local stand-in server.
    private val apiUrl: String get() = System.getProperty("mv.api.url") ?: "https://api.sample-service.example"
    private val legacyUrl: String get() = System.getProperty("mv.legacy.url") ?: "https://www.sample-service.example"

    // Sends /api_v2 requests to the API host (dropping the first path segment) and all others to the legacy host
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        MyLog.e("BuildConfig.original.url() = ${request.url}")
        // When the API property is set to an empty string, neither host is applied and the request
        // keeps its original URL.
        if (apiUrl.isNotEmpty()) {
            // The match is case-insensitive and covers the whole URL string, so "/API_V2" or the
            // text inside a query string also counts.
            val isApiV2 = request.url.toString().contains("/api_v2", true)
            val url: HttpUrl? = if (isApiV2) {
                val baseUrl: HttpUrl? = apiUrl.toHttpUrlOrNull()
                if (baseUrl != null) {
                    MyLog.e("DEFAULT_BASE_URL.scheme() = ${baseUrl.scheme}")
                    MyLog.e("DEFAULT_BASE_URL.host() = ${baseUrl.host}")
                    MyLog.e("DEFAULT_BASE_URL.pathSegment() = ${baseUrl.pathSegments}")
                    request.url.newBuilder()
                        .scheme(baseUrl.scheme)
                        .host(baseUrl.host)
                        .port(baseUrl.port)
                        .removePathSegment(0)
                        .build()
                } else null
            } else {
                val baseUrl: HttpUrl? = legacyUrl.toHttpUrlOrNull()
                if (baseUrl != null) {
                    MyLog.e("DEFAULT_LEGACY_BASE_URL.scheme() = ${baseUrl.scheme}")
                    MyLog.e("DEFAULT_LEGACY_BASE_URL.host() = ${baseUrl.host}")
                    MyLog.e("DEFAULT_LEGACY_BASE_URL.port() = ${baseUrl.port}")
                    // The path is left whole here, so /api/x keeps its /api prefix on the legacy
                    // host.
                    request.url.newBuilder()
                        .scheme(baseUrl.scheme)
                        .host(baseUrl.host)
                        .port(baseUrl.port)
                        .build()
                } else null
            }
            // A base URL that fails to parse yields null, and the request is sent unchanged.
            if (url != null) {
                request = request.newBuilder()
                    .url(url)
                    .build()
            }
        } else {
            MyLog.e()
        }
        return chain.proceed(request)
    }
}
