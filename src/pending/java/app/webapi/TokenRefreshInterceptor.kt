package app.webapi

import app.analytics.WebApiAnalytics
import app.env.Environment
import app.env.EnvironmentProvider
import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.lib_web_api.error.WebApiError
import com.cyridex.lib_web_api.error.WebApiErrorPayload
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject

/**
 * OkHttp application interceptor:
 * - Reads refresh and JWT tokens from storage
 * - Attaches the non-empty tokens as Cookie and Authorization headers to the request
 * - Inspects response body for "auth_invalid_token" to detect an invalid JWT token
 * - When JWT token is invalid, fetches and saves a new one using the refresh token and retries the request
 * - Reads Set-Cookie headers from responses and persists the refresh token
 *
 * @property keyValueStorage Storage for reading/writing refresh and JWT tokens
 * @property webApiEnvProvider Provider of endpoint environment for the refresh request
 * @property webApiAnalytics Analytics logger for failed refresh attempts
 */
class TokenRefreshInterceptor(
    private val keyValueStorage: KeyValueStorage,
    private val webApiEnvProvider: EnvironmentProvider,
    private val webApiAnalytics: WebApiAnalytics,
) : Interceptor {

    private val httpClient = OkHttpClient.Builder().build()

    override fun intercept(chain: Interceptor.Chain): Response {
        val refreshToken = keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)
        val jwtToken = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN)

        with(chain as RealInterceptorChain) {
            val requestWithTokens = request.newBuilder().apply {
                if (refreshToken.isNotEmpty()) {
                    header("Cookie", "refresh=$refreshToken")
                }
                if (jwtToken.isNotEmpty()) {
                    header("Authorization", "Bearer $jwtToken")
                }
            }.build()

            var response = proceed(requestWithTokens)

            // The body is peeked rather than read, so the response returned when no refresh runs
            // still has a body that callers can read.
            if (response.peekBody(Long.MAX_VALUE).string().contains("auth_invalid_token")) {
                // Failures of the refresh call are caught here, so a failed refresh never throws
                // out of intercept; the original response is returned instead.
                var result = synchronized(this@TokenRefreshInterceptor) { runCatching {
                    // Another request already refreshed the JWT while this one waited.
                    if (keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN) != jwtToken) return@runCatching
                    // Refresh endpoints are chosen per environment because this client does not
                    // pass through the host-rewriting interceptor.
                    val url = when (webApiEnvProvider.environment) {
                        Environment.DEVELOPMENT -> "https://dev-api-web.service.example/v1/auth/access/refresh"
                        Environment.TESTS -> "https://stage-api-web.service.example/v1/auth/access/refresh"
                        Environment.PRODUCTION -> "https://api-web.service.example/v1/auth/access/refresh"
                    }
                    val request = Request.Builder().apply {
                        url(url)
                        // An empty POST body with no content type; the refresh token travels only
                        // in the Cookie header.
                        post("".toRequestBody(contentType = null))
                        // Uses the currently stored token, even when it is empty.
                        addHeader("Cookie", "refresh=${keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                    }.build()

                    // Runs on a separate client, so this call does not re-enter this interceptor
                    // and cannot trigger another refresh.
                    val res = (httpClient.newCall(request) as RealCall).execute()
                    val statusCode = res.code
                    val body = res.body

                    if (res.isSuccessful) {
                        val it = body?.string()
                            ?: throw WebApiError.CommonWebApiError(
                                WebApiErrorPayload.UnspecifiedPayload(res.message),
                                statusCode,
                            )
                        // JSONObject throws on malformed text and getString throws if accessToken
                        // is missing; both end up in the failure result.
                        val json = JSONObject(it)

                        // The new JWT is stored before cookies are parsed, so a later failure
                        // still leaves the new JWT saved.
                        keyValueStorage.putString(
                            key = PreferenceKey.WEB_API_JWT_TOKEN,
                            value = json.getString("accessToken"),
                        )

                        // Extract refresh token from Set-Cookie
                        val responseHeaders = res.headers.values("Set-Cookie")
                        // Every matching Set-Cookie overwrites the stored value, so the last
                        // matching header wins.
                        responseHeaders.forEach { cookie ->
                            val refreshToken = extractRefreshToken(cookie)
                            if (refreshToken != null) {
                                keyValueStorage.putString(
                                    key = PreferenceKey.WEB_API_REFRESH_TOKEN,
                                    value = refreshToken,
                                )
                            }
                        }
                        Unit
                    } else {
                        throw WebApiError.CommonWebApiError(
                            body?.string()?.let { WebApiErrorPayload.UnspecifiedPayload(it) },
                            statusCode,
                        )
                    }
                } }

                // Any non-WebApiError exception is wrapped as OtherError carrying only its
                // message.
                result.exceptionOrNull()?.let {
                    it.printStackTrace()
                    result = Result.failure(it as? WebApiError ?: WebApiError.OtherError(it.message))
                }

                // Only failed refreshes are logged; the HTTP status is present only for
                // CommonWebApiError.
                result.exceptionOrNull()?.let {
                    webApiAnalytics.logRequestError(
                        statusCode = (it as? WebApiError.CommonWebApiError)?.httpCode,
                        endpoint = "v1/auth/access/refresh",
                        code = it.message ?: it::class.java.name,
                    )
                }

                if (result.isSuccess) {
                    // Both headers are rebuilt from storage so the retry carries the freshly saved
                    // tokens, or the old refresh token if none came back.
                    val retryRequest = requestWithTokens.newBuilder().apply {
                        header(
                            "Authorization",
                            "Bearer ${keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN)}",
                        )
                        header(
                            "Cookie",
                            "refresh=${keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)}",
                        )
                    }.build()
                    // The retry happens once; a second invalid-token response is returned as is.
                    response.close()
                    response = proceed(retryRequest)
                }
            } else {
                // Extract refresh token from Set-Cookie
                val responseHeaders = response.headers.values("Set-Cookie")
                responseHeaders.forEach { cookie ->
                    val refreshToken = extractRefreshToken(cookie)
                    if (refreshToken != null) {
                        keyValueStorage.putString(
                            key = PreferenceKey.WEB_API_REFRESH_TOKEN,
                            value = refreshToken,
                        )
                    }
                }
            }

            return response
        }
    }

    companion object {
        fun extractRefreshToken(setCookieHeader: String): String? {
            // The value ends at a semicolon or at the end of the header, so both "refresh=abc"
            // and "refresh=abc; Path=/" yield "abc".
            val pattern = """refresh=([^;]+)""".toRegex()
            val matchResult = pattern.find(setCookieHeader)
            return matchResult?.groupValues?.get(1)
        }
    }
}
