package service

import data.remote.HttpClientFactory
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.ApiClient
import unnamed.RetrofitCreator
import unnamed.SyncPort

/** The web API's Retrofit service, and the client that the start's jobs reach it through. */
val webApiModule = module {
    single<WebApiService> {
        get<RetrofitCreator>()
            .createRetrofit("https://api-web.example", get<HttpClientFactory>().newClient(), null)
            .create(WebApiService::class.java)
    }
    single { WebApiGateway(get()) } binds arrayOf(ApiClient::class, SyncPort::class)
}
