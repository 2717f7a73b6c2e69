package com.cyridex.lib_open_ai.di

import api.OpenAiApi
import streaming.StreamingClient
import streamingimpl.StreamingClientImpl
import auth.AuthProvider
import authimpl.AuthProviderImpl
import imageengine.ImageEngineProvider
import imageengineimpl.ImageEngineProviderImpl
import interceptors.AnalyticsInterceptor
import interceptors.AuthInterceptor
import interceptors.ConfigInterceptor
import searchengine.SearchEngineProvider
import searchengineimpl.SearchEngineProviderImpl
import tokenizer.Tokenizer
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import retrofit2.Retrofit
import network.OkHttpClientFactory
import network.RetrofitFactory

/**
 * Every binding is a single, so each type has one shared instance per Koin container.
 */
val libOpenAiModule = module {

    // The second argument resolves the unqualified OkHttpClient single below, so every OpenAiApi
    // call goes through the three interceptors.
    single<Retrofit> {
        val factory = get<RetrofitFactory>()
        factory.create("https://api.assistant.example", get())
    }

    single {
        val clientFactory = get<OkHttpClientFactory>()
        val authInterceptor = get<AuthInterceptor>()
        val analyticsInterceptor = get<AnalyticsInterceptor>()
        val configInterceptor = get<ConfigInterceptor>()

        // Interceptors run in list order on each request: auth first, then analytics, then config,
        // so the later two see a request that already carries auth.
        clientFactory.createClient(
            interceptors = listOf(
                authInterceptor,
                analyticsInterceptor,
                configInterceptor
            )
        )
    }

    // Shares that same OkHttpClient, so streaming requests also pass through the interceptors.
    single<StreamingClient> {
        StreamingClientImpl(client = get())
    }

    single<AnalyticsInterceptor> {
        AnalyticsInterceptor(
            getCurrentTime = get(),
            dateFormatProvider = get(),
            analyticsTracker = get(),
            keyValueStorage = get(),
            nativeLib = get()
        )
    }

    single<AuthInterceptor> {
        AuthInterceptor(authProvider = get())
    }

    single<ConfigInterceptor> {
        ConfigInterceptor(configManager = get())
    }

    single<AuthProvider> { AuthProviderImpl(keyValueStorage = get()) }

    single<SearchEngineProvider> { SearchEngineProviderImpl(keyValueStorage = get()) }

    single<ImageEngineProvider> { ImageEngineProviderImpl(keyValueStorage = get()) }

    // Created lazily on first request, after Retrofit and its client are built.
    single<OpenAiApi> {
        val retrofit = get<Retrofit>()

        retrofit.create(OpenAiApi::class.java)
    }

    single<OpenAiClient> {
        OpenAiClientImpl(
            openAiApi = get(),
            getCurrentTime = get(),
            searchEngineProvider = get(),
            imageEngineProvider = get(),
        )
    }

    single<Tokenizer> {
        // Uses the IO dispatcher so tokenizer work stays off the caller's thread.
        JTokkitTokenizer(dispatcher = Dispatchers.IO)
    }
}
