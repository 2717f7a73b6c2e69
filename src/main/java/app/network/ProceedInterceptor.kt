/*
 * Passes each request down the OkHttp chain unchanged and returns whatever response comes back.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

class ProceedInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
