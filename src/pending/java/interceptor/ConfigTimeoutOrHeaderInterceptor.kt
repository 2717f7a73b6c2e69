/*
 * The constructor fixes both mode and dependency, and intercept branches on mode alone. Mode 0
 * sets per-call timeouts from config and proceeds with the request unchanged. Mode 1 rewrites the
 * request before proceeding, then passes response cookies to the jar and may replace the response
 * body with a decompressing stream.
 */
package interceptor

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okhttp3.internal.http.promisesBody
import okhttp3.internal.http.receiveHeaders
import okhttp3.internal.toHostHeader
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManagerImpl
import okio.GzipSource
import okio.buffer
import java.util.concurrent.TimeUnit

/**
 * Interceptor responsible for configuring request timeouts based on the current configuration.
 * When built with a cookie jar instead, it fills in the standard request headers and
 * transparently decompresses gzip responses.
 */
internal class ConfigTimeoutOrHeaderInterceptor : Interceptor {
    /**
     * 0 when built with ConfigManagerImpl, 1 when built with a CookieJar; it always agrees with
     * the type of dependency.
     */
    val mode: Int
    val dependency: Any

    constructor(cookieJar: CookieJar) {
        mode = 1
        dependency = cookieJar
    }

    constructor(configManager: ConfigManagerImpl) {
        mode = 0
        dependency = configManager
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode) {
            0 -> {
                val configManager = dependency as ConfigManagerImpl
                // Reads API_TIMEOUT on every request and truncates it to Int; a value of 30 gives
                // 30-second connect, read and write timeouts for this call only.
                val timeout = configManager.getLong(ConfigKey.API_TIMEOUT).toInt()
                val timeUnit = TimeUnit.SECONDS
                return chain
                    .withConnectTimeout(timeout, timeUnit)
                    .withReadTimeout(timeout, timeUnit)
                    .withWriteTimeout(timeout, timeUnit)
                    .proceed(chain.request())
            }
            else -> {
                val userRequest = chain.request()

                val requestBuilder = userRequest.newBuilder()

                val body = userRequest.body
                if (body != null) {
                    val contentType = body.contentType()
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString())
                    }

                    // A known length sets Content-Length and drops Transfer-Encoding, while -1
                    // means unknown and switches to chunked, so only one of the two headers is
                    // sent.
                    val contentLength = body.contentLength()
                    if (contentLength != -1L) {
                        requestBuilder.header("Content-Length", contentLength.toString())
                        requestBuilder.removeHeader("Transfer-Encoding")
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked")
                        requestBuilder.removeHeader("Content-Length")
                    }
                }

                // Derives Host from the URL only when the caller did not set one.
                if (userRequest.header("Host") == null) {
                    requestBuilder.header("Host", userRequest.url.toHostHeader(false))
                }

                if (userRequest.header("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive")
                }

                // If we add an "Accept-Encoding: gzip" header field we're responsible for also
                // decompressing the transfer stream.
                var transparentGzip = false
                // Asks for gzip only when the caller set neither Accept-Encoding nor Range,
                // because a byte range of a compressed stream would not match offsets in the
                // decompressed body.
                if (userRequest.header("Accept-Encoding") == null && userRequest.header("Range") == null) {
                    transparentGzip = true
                    requestBuilder.header("Accept-Encoding", "gzip")
                }

                val cookieJar = dependency as CookieJar
                // Cookies the jar holds for this URL go out in one Cookie header, as name=value
                // pairs joined by "; ".
                val cookies = cookieJar.loadForRequest(userRequest.url)
                if (cookies.isNotEmpty()) {
                    requestBuilder.header("Cookie", cookies.joinToString("; ") { "${it.name}=${it.value}" })
                }

                // Sets a default User-Agent only when the caller has none.
                if (userRequest.header("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.12.0")
                }

                val networkResponse = chain.proceed(requestBuilder.build())

                // Hands the response headers to the jar so it can store any cookies they set.
                cookieJar.receiveHeaders(userRequest.url, networkResponse.headers)

                // The returned response carries the caller's original request, not the rewritten
                // one.
                val responseBuilder = networkResponse.newBuilder().request(userRequest)

                // Decompresses only when this interceptor added gzip, the server answered with
                // gzip and the response has a body. Content-Encoding and Content-Length are
                // removed because the decompressed length is unknown, which is why the new body
                // reports -1.
                if (transparentGzip &&
                    "gzip".equals(networkResponse.header("Content-Encoding"), ignoreCase = true) &&
                    networkResponse.promisesBody()
                ) {
                    val responseBody = networkResponse.body
                    if (responseBody != null) {
                        val gzipSource = GzipSource(responseBody.source())
                        val strippedHeaders = networkResponse.headers.newBuilder()
                            .removeAll("Content-Encoding")
                            .removeAll("Content-Length")
                            .build()
                        responseBuilder.headers(strippedHeaders)
                        val contentType = networkResponse.header("Content-Type")
                        responseBuilder.body(RealResponseBody(contentType, -1L, gzipSource.buffer()))
                    }
                }

                return responseBuilder.build()
            }
        }
    }
}
