/*
 * Builds a Koin module that wires up the web API stack. The WebApi service comes from the Retrofit
 * instance qualified "web_api". The HTTP client gets the host interceptor and then the
 * token-refresh interceptor, and both read one EnvironmentProvider backed by key-value storage.
 * The auth repository and the analytics wrapper are also singletons built from these.
 */
package di.definitions

import Ae.o_2
import analytics.WebApiAnalytics
import app.auth.data.AuthRepositoryImpl
import app.env.EnvironmentProvider
import app.network.auth.WebApi
import app.webapi.TokenRefreshInterceptor
import app.webapi.WebApiHostInterceptor
import data.remote.HttpClientFactory
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.KeyValueStorage
import tracking.AnalyticsManager

/**
 * Koin singles are created lazily on the first get, so their order in this block does not affect
 * resolution.
 */
internal val dataModule = module {

    // ── Network / Retrofit ──────────────────────────────────────────────────

    single { get<Retrofit>(named("web_api")).create(WebApi::class.java) }

    // Gson converter
    single {
        val gsonBuilder = o_2()
        gsonBuilder.l = 1
        GsonConverterFactory.create(gsonBuilder.a())
    }

    // HTTP client
    single {
        // The interceptors are passed in a fixed list order: host first, then token refresh.
        get<HttpClientFactory>().createClient(
            listOf<Interceptor>(get<WebApiHostInterceptor>(), get<TokenRefreshInterceptor>())
        )
    }

    // Host interceptor
    single { WebApiHostInterceptor(get<EnvironmentProvider>()) }

    // This shares the EnvironmentProvider singleton with the host interceptor, so both read one
    // environment.
    single { TokenRefreshInterceptor(get<KeyValueStorage>(), get<EnvironmentProvider>(), get<WebApiAnalytics>()) }

    single { EnvironmentProvider(get<KeyValueStorage>()) }

    // ── Repositories ─────────────────────────────────────────────────────────

    single { AuthRepositoryImpl(get<WebApi>(), get<WebApiAnalytics>()) }

    // ── WebAPI Analytics ─────────────────────────────────────────────────

    single { WebApiAnalytics(get<AnalyticsManager>()) }
}
