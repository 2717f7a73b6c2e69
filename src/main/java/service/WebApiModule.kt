package service

import analytics.Analytics
import app.network.auth.WebApi
import client.WebApiClient
import com.cyridex.lib_web_api.client.impl.WebApiClientImpl
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import data.remote.HttpClientFactory
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiClient
import unnamed.RetrofitCreator
import unnamed.SyncPort
import web.api.interceptor.RefreshTokenInterceptor
import app.env.EnvironmentProvider

/**
 * The web API's Retrofit services, and the clients that the start's jobs and sign-in reach it
 * through. Every call carries the stored tokens (RefreshTokenInterceptor).
 */
val webApiModule = module {
    single(named("web_api")) { get<HttpClientFactory>().newClient(setOf(get<RefreshTokenInterceptor>())) }
    single<WebApiService> {
        get<RetrofitCreator>()
            .createRetrofit("https://api-web.example", get(named("web_api")), null)
            .create(WebApiService::class.java)
    }
    single { WebApiGateway(get()) } binds arrayOf(ApiClient::class, SyncPort::class)

    // Sign-in reads the web API's own field names (accessToken), with lenient parsing.
    single<WebApi> {
        val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        get<RetrofitCreator>()
            .createRetrofit("https://api-web.example", get(named("web_api")), GsonConverterFactory.create(gson))
            .create(WebApi::class.java)
    }
    single { RefreshTokenInterceptor(get(), get()) }
    single { EnvironmentProvider(get()) }
    single<WebApiClient> { WebApiClientImpl(get(), get<Analytics>()) }
}
