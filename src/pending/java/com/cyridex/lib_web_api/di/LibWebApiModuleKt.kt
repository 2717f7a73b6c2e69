/*
 * Registers Koin singletons for the web API: a lenient Gson converter and an HTTP client with
 * base-URL and token-refresh interceptors build one Retrofit, which then creates the AuthApi
 * service. Several definitions share the "web_api" qualifier but differ in type, so each lookup
 * needs both type and qualifier to match.
 */
package com.cyridex.lib_web_api.di

import app.auth2.AuthApi
import clientfactory.RetrofitFactory
import clientfactoryimpl.HttpClientFactory
import com.cyridex.lib_web_api.client.impl.WebApiClientImpl
import com.google.gson.GsonBuilder
import environment.WebApiEnvProvider
import network.HttpClient
import network.Interceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import web.api.interceptor.BaseUrlInterceptor
import web.api.interceptor.RefreshTokenInterceptor

val libWebApiModule: Module =
    module {
        single(qualifier = named("web_api")) {
            get<RetrofitFactory>().createRetrofit(
                baseUrl = "https://api.webservice.example",
                httpClient = get<HttpClient>(qualifier = named("web_api")),
                gsonConverterFactory = get<GsonConverterFactory>(qualifier = named("web_api")),
            )
        }

        // Unqualified, so code that asks for AuthApi gets the service built from the qualified
        // Retrofit above.
        single { get<Retrofit>(qualifier = named("web_api")).create(AuthApi::class.java) }

        single(qualifier = named("web_api")) {
            // Lenient strictness lets Gson accept relaxed JSON such as unquoted names or
            // single-quoted strings.
            GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(com.google.gson.Strictness.LENIENT)
                    .create(),
            )
        }

        // HTTP client with the base URL and token refresh interceptors, in that order
        single(qualifier = named("web_api")) {
            get<HttpClientFactory>().createHttpClient(
                listOf<Interceptor>(get<BaseUrlInterceptor>(), get<RefreshTokenInterceptor>()),
            )
        }

        single {
            BaseUrlInterceptor(get<WebApiEnvProvider>())
        }

        single {
            // Both arguments are resolved by the constructor's parameter types.
            RefreshTokenInterceptor(get(), get())
        }

        single {
            WebApiEnvProvider(get())
        }

        single {
            WebApiClientImpl(get())
        }
    }
