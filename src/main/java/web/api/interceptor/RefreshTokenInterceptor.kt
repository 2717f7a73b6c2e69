/*
 * Adds the stored refresh cookie and JWT to each request and looks for an invalid-token marker in
 * the reply. When the marker is present, it calls the refresh endpoint under a lock, stores the
 * new tokens and sends the request once more. Other replies have any refresh cookie they set
 * saved. All token state lives in KeyValueStorage, which the refresh call and later requests
 * share.
 */
package web.api.interceptor

import unnamed.PreferenceKey
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_network.network.BackendUrl
import com.cyridex.lib_web_api.network.env.WebApiEnv
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import storage.KeyValueStorage
import app.env.EnvironmentProvider

class RefreshTokenInterceptor(
    private val keyValueStorage: KeyValueStorage,
    private val webApiEnvProvider: EnvironmentProvider,
) : Interceptor {

    /**
     * A plain client with no interceptors, so the refresh call does not re-enter this interceptor.
     */
    private val client = OkHttpClient()

    companion object {
        // Reads the refresh token value out of a Set-Cookie header.
        fun extractRefreshToken(input: String): String? {
            // The value ends at a semicolon or at the end, so "refresh=x" with no attributes
            // after it yields x too.
            val regex = Regex("refresh=([^;]+)")
            val matchResult = regex.find(input)
            return matchResult?.groupValues?.get(1)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val refreshKey = PreferenceKey.WEB_API_REFRESH_TOKEN
        val refreshToken = keyValueStorage.getString(refreshKey)
        val jwtKey = PreferenceKey.WEB_API_JWT_TOKEN
        val jwtToken = keyValueStorage.getString(jwtKey)

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // An empty stored string means no token, and that header is then left off.
        if (refreshToken.isNotEmpty()) {
            requestBuilder.header("Cookie", "refresh=${refreshToken}")
        }

        if (jwtToken.isNotEmpty()) {
            requestBuilder.header("Authorization", "Bearer ${jwtToken}")
        }

        val request = requestBuilder.build()
        val response = chain.proceed(request)

        // Peeking buffers the whole body in memory but leaves it unread for the caller.
        val responseBodyString = response.peekBody(Long.MAX_VALUE).string()
        // This is a plain substring match on the body, so any status code whose body contains the
        // marker starts a refresh.
        val isTokenInvalid = responseBodyString.contains("auth_invalid_token")

        // On an invalid token, refresh the tokens and repeat the request with them.
        if (isTokenInvalid) {
            // Any failure here, including a non-2xx refresh reply or a missing body, falls through
            // to returning the first response. One refresh runs at a time; a request that waited
            // while another refreshed the JWT retries with the stored tokens.
            runCatching { synchronized(this) {
                // The token read at the start is compared with the stored one. A mismatch ends the
                // block without error, which counts as success and leads to a retry with no
                // refresh call.
                if (keyValueStorage.getString(jwtKey) != jwtToken) return@runCatching

                // The refresh token is read again under the lock rather than reused from the start
                // of the call.
                val refreshRequest = Request.Builder()
                    .url(
                        when (webApiEnvProvider.getEnvironment()) {
                            WebApiEnv.DEV -> "https://dev-api-web.service.example/v1/auth/access/refresh"
                            WebApiEnv.STAGING -> "https://stage-api-web.service.example/v1/auth/access/refresh"
                            // For PROD, the path is appended to whatever BackendUrl.of returns.
                            WebApiEnv.PROD -> BackendUrl.of("https://api-web.service.example/") + "v1/auth/access/refresh"
                        }
                    )
                    .post("".toRequestBody(null))
                    .addHeader("Cookie", "refresh=${keyValueStorage.getString(refreshKey)}")
                    .build()

                // This blocks while holding the lock, so other requests that hit an invalid token
                // wait here.
                val refreshResponse = client.newCall(refreshRequest).execute()

                // The reply is closed before throwing so its connection is released.
                if (!refreshResponse.isSuccessful) {
                    refreshResponse.close()
                    throw WebApiError.UnknownError
                }

                // A missing accessToken makes getString throw, which also leads to returning the
                // first response.
                refreshResponse.body?.string()?.let { newBodyString ->
                    val newBody = JSONObject(newBodyString)
                    keyValueStorage.putString(jwtKey, newBody.getString("accessToken"))
                    // For example, "refresh=abc; Path=/" stores abc. When several cookies match,
                    // the last one wins.
                    val cookies = refreshResponse.headers("set-cookie")
                    cookies.forEach {
                        val newRefreshToken = extractRefreshToken(it)
                        if (newRefreshToken != null) {
                            keyValueStorage.putString(PreferenceKey.WEB_API_REFRESH_TOKEN, newRefreshToken)
                        }
                    }
                } ?: throw WebApiError.UnknownError
            } }.onFailure {
                it.printStackTrace()
            }.onSuccess {
                // Both headers are replaced with the stored values, whether new or set by another
                // thread.
                val newRequestBuilder = request.newBuilder()
                newRequestBuilder.header("Authorization", "Bearer ${keyValueStorage.getString(jwtKey)}")
                newRequestBuilder.header("Cookie", "refresh=${keyValueStorage.getString(refreshKey)}")
                // The first response must be closed before proceeding again. The retried response
                // is returned even if it is still invalid.
                response.close()
                return chain.proceed(newRequestBuilder.build())
            }
            return response
        }
        // Refresh-token rotation from Set-Cookie happens only on this path, not after a retry.
        response.headers("set-cookie").forEach {
            val newRefreshToken = extractRefreshToken(it)
            if (newRefreshToken != null) {
                keyValueStorage.putString(refreshKey, newRefreshToken)
            }
        }

        return response
    }
}
