/*
 * Sends each request through with its host replaced according to the current WebApiEnv.
 * Environment is read on every call, so a switch takes effect on the next request. DEV and STAGING
 * each get a fixed host, and every other value leaves the URL as it is.
 */
package web.api.interceptor

import com.cyridex.lib_web_api.network.env.WebApiEnv
import okhttp3.Interceptor
import okhttp3.Response
import app.env.EnvironmentProvider

class BaseUrlInterceptor(
    private val webApiEnvProvider: EnvironmentProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url
        val env = webApiEnvProvider.getEnvironment()

        when (env) {
            WebApiEnv.DEV -> {
                // Only the host changes; scheme, port, path and query stay as in the original URL.
                val builder = url.newBuilder()
                builder.host("dev-api-web.service.example")
                url = builder.build()
            }

            WebApiEnv.STAGING -> {
                val builder = url.newBuilder()
                builder.host("stage-api-web.service.example")
                url = builder.build()
            }

            else -> Unit
        }

        // The request is rebuilt even when the URL is unchanged.
        val newRequestBuilder = request.newBuilder()
        newRequestBuilder.url(url)
        return chain.proceed(newRequestBuilder.build())
    }
}
