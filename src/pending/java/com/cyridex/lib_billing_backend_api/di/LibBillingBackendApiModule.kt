package com.cyridex.lib_billing_backend_api.di

import analytics.Analytics
import api.BillingApi
import appinfo.AppInfoProvider
import client.BillingApiClient
import com.cyridex.lib_billing_backend_api.client.impl.BillingApiClientImpl
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import env.WebApiEnvProvider
import headers.RequestHeadersProvider
import interceptor.AnalyticsInterceptor
import interceptor.RequestHeadersInterceptor
import network.OkHttpClientFactory
import network.RetrofitFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import provider.RequestHeadersProviderImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Qualifier keeping these network objects apart from other Retrofit and OkHttp bindings in the
 * graph.
 */
const val billingApiScopeName = "billing_api"

val libBillingBackendApiModule =
    module {

        // Three singletons share this qualifier but differ by type (Retrofit,
        // GsonConverterFactory, OkHttpClient), so Koin resolves each by type plus name; a second
        // binding of the same type here would clash.
        single(named(billingApiScopeName)) {
            get<RetrofitFactory>().create(
                "https://billing.app.example",
                get<OkHttpClient>(named(billingApiScopeName)),
                get<GsonConverterFactory>(named(billingApiScopeName)),
            )
        }

        single<BillingApi> {
            // BillingApi is unqualified, so consumers get this billing Retrofit without naming the
            // qualifier.
            get<Retrofit>(named(billingApiScopeName)).create(BillingApi::class.java)
        }

        single(named(billingApiScopeName)) {
            GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create(),
            )
        }

        single(named(billingApiScopeName)) {
            get<OkHttpClientFactory>().create(
                listOf<Interceptor>(
                    get<RequestHeadersInterceptor>(),
                    get<AnalyticsInterceptor>(),
                ),
            )
        }

        single<RequestHeadersInterceptor> {
            RequestHeadersInterceptor(get<RequestHeadersProvider>())
        }

        single<AnalyticsInterceptor> {
            AnalyticsInterceptor(get<AppInfoProvider>(), get<WebApiEnvProvider>(), get<Analytics>())
        }

        single<RequestHeadersProvider> {
            RequestHeadersProviderImpl(get<AppInfoProvider>())
        }

        single<BillingApiClient> { BillingApiClientImpl(get<BillingApi>(), get<Analytics>()) }
    }
