/*
 * Builds OkHttpClient instances through a default interface method. Each given interceptor is
 * added as an application interceptor, in the set's iteration order. A cookie jar is set only when
 * one is passed; otherwise the builder keeps its default.
 */
package data.remote

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface HttpClientFactory {

    fun newClient(interceptors: Set<Interceptor> = setOf(),
                  cookieJar: CookieJar? = null
    ): OkHttpClient =
        OkHttpClient.Builder()
            .apply {
                interceptors.forEach { interceptor ->
                    this.addInterceptor(interceptor)
                }
            }
            .apply {
                cookieJar?.also {
                    this.cookieJar(it)
                }
            }
            .build()

}
