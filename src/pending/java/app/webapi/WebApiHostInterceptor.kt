/*
 * OkHttp interceptor that picks each request's host from the current environment and then passes
 * the request down the chain.
 */
package app.webapi

import app.env.Environment
import app.env.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class WebApiHostInterceptor(
    private val webApiEnvProvider: EnvironmentProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain as RealInterceptorChain) {
            var url = request.url

            // Production requests keep their original host
            when (webApiEnvProvider.environment) {
                // Only the host is replaced; scheme, port, path and query stay as in the original
                // URL.
                Environment.DEVELOPMENT -> url = url.newBuilder()
                    .host("dev-api-web.service.example")
                    .build()
                Environment.TESTS -> url = url.newBuilder()
                    .host("stage-api-web.service.example")
                    .build()
                Environment.PRODUCTION -> Unit
            }

            // A new request is built and forwarded every time, even when the URL is unchanged.
            return proceed(
                request = request
                    .newBuilder()
                    .url(url)
                    .build(),
            )
        }
    }
}
