/*
 * Registers Koin singletons for the OpenAI client library: one OkHttpClient feeds one Retrofit
 * instance, which creates StorageApi, while the search and image engine providers and the
 * tokenizer stand alone. Koin builds each single on first request and resolves its get() calls by
 * type, so declaration order does not matter.
 */
package com.cyridex.lib_open_ai.di

import app.api.StorageApi
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.client.impl.OpenAiClientImpl
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import data.remote.HttpClientFactory
import image.engine.ImageEngineProvider
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import app.settings3.SearchEngineProvider
import tokens.Tokenizer
import unnamed.RetrofitCreator

val libOpenAiModule = module {

    // The second argument resolves the unqualified OkHttpClient single below.
    single<Retrofit> {
        val factory = get<RetrofitCreator>()
        factory.createRetrofit("https://api.assistant.example/", get(), null)
    }

    single<OkHttpClient> {
        get<HttpClientFactory>().newClient()
    }

    // Both providers resolve the same key-value storage, and OpenAiClientImpl receives these same
    // single instances.
    single<SearchEngineProvider> { SearchEngineProvider(keyValueStorage = get()) }

    single<ImageEngineProvider> { ImageEngineProvider(keyValueStorage = get()) }

    // StorageApi endpoints resolve against the Retrofit base URL above.
    single<StorageApi> {
        val retrofit = get<Retrofit>()

        retrofit.create(StorageApi::class.java)
    }

    single<OpenAiClient> {
        OpenAiClientImpl(
            openAiApi = get(),
            currentTimeProvider = get(),
            searchEngineProvider = get(),
            imageEngineProvider = get(),
        )
    }

    single<Tokenizer> {
        // Dispatchers.IO is the shared pool for blocking work.
        JTokkitTokenizer(Dispatchers.IO)
    }
}
