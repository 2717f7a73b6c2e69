/*
 * Builds this library's Koin module. It assembles a dedicated network stack under the qualifier:
 * an OkHttpClient from HttpClientFactory and a lenient snake_case Gson converter feed a Retrofit
 * instance. That Retrofit instance creates PrideNixService, which FacebookConversionApiClientImpl
 * wraps, and PrideNixManagerImpl then combines the client with storage, version and context
 * providers.
 */
package com.cyridex.lib_facebook_capi.di

import api.FacebookCapiClient
import com.cyridex.lib_facebook_capi.client.impl.FacebookConversionApiClientImpl
import com.cyridex.lib_facebook_capi.manager.impl.PrideNixManagerImpl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import app.system.AppVersionProvider
import app.system.ContextProvider
import data.remote.HttpClientFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import manager.FacebookCapiManager
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pridenix.PrideNixService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.KeyValueStorage
import unnamed.RetrofitCreator

// Qualifier separating this library's network stack from the app's own definitions
const val qualifierName = "name_facebook_capi"

/**
 * With createdAtStart set to false, each single is built on its first lookup rather than when Koin
 * starts.
 */
val libPrideNixModule: Module = module(createdAtStart = false) {
    // Both dependencies are fetched by the qualifier, so unqualified OkHttpClient or converter
    // definitions are never used here.
    single<Retrofit>(named(qualifierName)) {
        get<RetrofitCreator>().createRetrofit(
            "https://api.example",
            get<OkHttpClient>(named(qualifierName)),
            get<GsonConverterFactory>(named(qualifierName)),
        )
    }
    // The service is registered without the qualifier, so plain lookups of PrideNixService get
    // this instance.
    single<PrideNixService> { get<Retrofit>(named(qualifierName)).create(PrideNixService::class.java) }
    single<GsonConverterFactory>(named(qualifierName)) {
        // Under this policy a field named eventName is written and read as event_name.
        GsonConverterFactory.create(
            GsonBuilder()
                .setStrictness(Strictness.LENIENT)
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create(),
        )
    }
    single<OkHttpClient>(named(qualifierName)) {
        get<HttpClientFactory>().newClient()
    }
    single<FacebookCapiClient> { FacebookConversionApiClientImpl(get<PrideNixService>()) }
    single<FacebookCapiManager> {
        PrideNixManagerImpl(
            appScope = CoroutineScope(Dispatchers.IO),
            client = get<FacebookCapiClient>(),
            keyValueStorage = get<KeyValueStorage>(),
            versionProvider = get<AppVersionProvider>(),
            contextProvider = get<ContextProvider>(),
        )
    }
}
