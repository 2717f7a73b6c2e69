/*
 * Koin module that wires the YouTube fetcher as one shared YoutubeFetcherImpl, built from the
 * container's RequestFactory, JsonParser and XmlParser, with OkHttp sending the requests.
 */
package com.cyridex.lib_youtube.di

import com.cyridex.lib_youtube.fetcher.impl.YoutubeFetcherImpl
import fetcher.YoutubeFetcher
import network.api.RequestFactory
import network.request.OkHttpRequestFactory
import okhttp3.OkHttpClient
import parser.XmlParser
import org.koin.core.module.Module
import org.koin.dsl.module

val libYoutubeModule: Module = module {
    single<YoutubeFetcher> {
        YoutubeFetcherImpl(
            httpClient = get(),
            jsonParser = get(),
            xmlParser = get(),
        )
    }
    single<RequestFactory> { OkHttpRequestFactory(OkHttpClient()) }
    single { XmlParser() }
}
