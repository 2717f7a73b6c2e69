/*
 * Registers Koin singletons for the billing backend: a qualified OkHttp client and a lenient Gson
 * converter build a qualified Retrofit, which creates the RemoteService that BillingApiClientImpl
 * uses with an AnalyticsTracker. Koin resolves definitions by type and qualifier, so their
 * declaration order here does not matter.
 */
package com.cyridex.lib_billing_backend_api.di

import analytics.Analytics
import analytics.AnalyticsManager
import analyticsimpl.AnalyticsTracker
import com.cyridex.lib_billing_backend_api.client.BillingApiClient
import com.cyridex.lib_billing_backend_api.client.impl.BillingApiClientImpl
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import data.remote.HttpClientFactory
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import subscription.RemoteService
import unnamed.RetrofitCreator

/**
 * Every named(...) lookup must use this value to reach the billing-specific instances.
 */
const val billingApiScopeName = "billing_api"

val libBillingBackendApiModule =
    module {

        // The RemoteService definition fetches this as Retrofit, so createRetrofit's return type
        // must be Retrofit.
        single(named(billingApiScopeName)) {
            get<RetrofitCreator>().createRetrofit(
                "https://billing.app.example",
                get<OkHttpClient>(named(billingApiScopeName)),
                get<GsonConverterFactory>(named(billingApiScopeName)),
            )
        }

        single<RemoteService> {
            // RemoteService is unqualified, so consumers get this billing Retrofit without naming
            // the qualifier.
            get<Retrofit>(named(billingApiScopeName)).create(RemoteService::class.java)
        }

        single(named(billingApiScopeName)) {
            GsonConverterFactory.create(
                GsonBuilder()
                    .setStrictness(Strictness.LENIENT)
                    .create(),
            )
        }

        single(named(billingApiScopeName)) {
            get<HttpClientFactory>().newClient()
        }

        single<BillingApiClient> { BillingApiClientImpl(get<RemoteService>(), get<Analytics>()) }

        single<Analytics> { AnalyticsTracker(get<AnalyticsManager>()) }
    }
