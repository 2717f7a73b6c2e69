package unnamed

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/** Builds the Retrofit of one server from its base URL, its client and, if given, its converter. */
interface RetrofitCreator {
    fun createRetrofit(baseUrl: String, client: OkHttpClient, converterFactory: Converter.Factory?): Retrofit
}
