package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that simply passes the request on down the chain unchanged.
 */
internal class PassThroughInterceptor : Interceptor {
    /**
     * Adds and removes nothing, so the response comes straight from the rest of the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
