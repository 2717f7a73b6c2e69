/*
 * Koin module that wires the web API stack, building every singleton lazily on first lookup, so
 * the order of declarations does not matter. A Retrofit instance is assembled from an OkHttpClient
 * carrying header and auth interceptors plus a lenient Gson converter. WebApiService is created
 * from that Retrofit, and WebApiClient wraps the service with analytics.
 */
package com.cyridex.lib_web_api.di

import analytics.Analytics
import analyticsimpl.AnalyticsTracker
import client.WebApiClient
import com.cyridex.lib_web_api.client.impl.WebApiClientImpl
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import env.WebApiEnvProvider
import envimpl.WebApiEnvProviderImpl
import interceptor.AuthInterceptor
import interceptor.HeaderInterceptor
import network.OkHttpClientFactory
import network.RetrofitFactory
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import service.WebApiService
import storage.KeyValueStorage
import tracking.AnalyticsManager

/**
 * Shared qualifier for the Retrofit, OkHttpClient and converter bindings; any lookup that omits
 * this name resolves a different, unqualified definition.
 */
const val WEB_API_QUALIFIER = "web_api"

val libWebApiModule = module {
    single<Retrofit>(named(WEB_API_QUALIFIER)) {
        val baseUrl = "https://api-web.example"

        val retrofitFactory = get<RetrofitFactory>()

        val okHttpClient: OkHttpClient = get(named(WEB_API_QUALIFIER))

        val gsonConverterFactory: GsonConverterFactory =
            get(named(WEB_API_QUALIFIER))

        retrofitFactory.create(
            baseUrl = baseUrl,
            okHttpClient = okHttpClient,
            converterFactory = gsonConverterFactory,
        )
    }

    single<WebApiService> {
        // The service itself is bound without a qualifier, though it is built from the qualified
        // Retrofit.
        get<Retrofit>(named(WEB_API_QUALIFIER)).create(WebApiService::class.java)
    }

    single<GsonConverterFactory>(named(WEB_API_QUALIFIER)) {
        // LENIENT lets Gson accept loosely formed JSON instead of throwing.
        val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        GsonConverterFactory.create(gson)
    }

    single<OkHttpClient>(named(WEB_API_QUALIFIER)) {
        // The header interceptor is listed before the auth interceptor.
        get<OkHttpClientFactory>().create(
            interceptors = listOf(
                get<HeaderInterceptor>(),
                get<AuthInterceptor>(),
            )
        )
    }

    single<HeaderInterceptor> { HeaderInterceptor(get<WebApiEnvProvider>()) }

    single<AuthInterceptor> { AuthInterceptor(get<KeyValueStorage>(), get<WebApiEnvProvider>(), get<Analytics>()) }

    // Both interceptors share this one provider instance.
    single<WebApiEnvProvider> { WebApiEnvProviderImpl(get<KeyValueStorage>()) }

    single<WebApiClient> { WebApiClientImpl(get<WebApiService>(), get<Analytics>()) }

    // One tracker instance serves both AuthInterceptor and the client.
    single<Analytics> { AnalyticsTracker(get<AnalyticsManager>()) }
}
