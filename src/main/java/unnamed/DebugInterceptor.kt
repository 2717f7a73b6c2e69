package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** In debug mode, logs each gateway call with its status and time. */
class DebugInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        AdLog.debug("HTTP", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        AdLog.debug("HTTP", "<-- ${response.code} ${request.url} (${System.currentTimeMillis() - start} ms)")
        return response
    }
}
