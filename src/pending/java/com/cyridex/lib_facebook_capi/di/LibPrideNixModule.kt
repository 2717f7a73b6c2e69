package com.cyridex.lib_facebook_capi.di

import api.FacebookCapiApi
import client.FacebookCapiClient
import com.cyridex.lib_facebook_capi.client.impl.FacebookConversionApiClientImpl
import com.cyridex.lib_facebook_capi.manager.impl.PrideNixManagerImpl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import common.AnalyticsTracker
import app.system.ContextProvider
import kotlinx.coroutines.M_2
import kotlinx.coroutines.b0_2
import manager.FacebookCapiManager
import network.HttpClientFactory
import network.RetrofitFactory
import okhttp3.z_2
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.KeyValueStorage

// Qualifier separating this library's network stack from the app's own definitions
const val qualifierName = "name_facebook_capi"

/**
 * Built lazily: with createdAtStart = false, no definition here is created until first requested,
 * so the HTTP client and Retrofit are not built at app start.
 */
val libPrideNixModule: Module = module(createdAtStart = false) {
    single<Retrofit>(named(qualifierName)) {
        get<RetrofitFactory>().createRetrofit(
            "https://api.example",
            get<z_2>(named(qualifierName)),
            get<GsonConverterFactory>(named(qualifierName)),
        )
    }
    // The API is built from the qualified Retrofit, so it never picks up the app's unqualified
    // Retrofit instance.
    single<FacebookCapiApi> { get<Retrofit>(named(qualifierName)).create(FacebookCapiApi::class.java) }
    // Snake-case naming maps camelCase Kotlin properties to lower_case_with_underscores JSON keys
    // in both directions; lenient strictness lets the parser accept malformed JSON instead of
    // throwing.
    single<GsonConverterFactory>(named(qualifierName)) {
        GsonConverterFactory.create(
            GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create(),
        )
    }
    single<z_2>(named(qualifierName)) {
        get<HttpClientFactory>().createClient()
    }
    single<FacebookCapiClient> { FacebookConversionApiClientImpl(get<FacebookCapiApi>()) }
    single<FacebookCapiManager> {
        // Each single is resolved once, so every caller shares one manager and one coroutine
        // scope.
        PrideNixManagerImpl(
            scope = M_2.a(b0_2.c()),
            prideNixClient = get<FacebookCapiClient>(),
            storage = get<KeyValueStorage>(),
            analyticsTracker = get<AnalyticsTracker>(),
            contextProvider = get<ContextProvider>(),
        )
    }
}
