/*
 * Adds stored refresh and access tokens to each outgoing request, and when the response body
 * reports invalid credentials it fetches a new access token and retries once. Token state lives
 * only in the key-value storage, which the refresh step and the Set-Cookie handling both update.
 * Refreshes are serialized on the interceptor instance, so concurrent requests that fail together
 * trigger at most one network refresh per stale access token. If the refresh fails, the caller
 * receives the original failed response.
 */
package app.auth

import com.cyridex.lib_billing_backend_api.error.BillingApiError
import unnamed.PreferenceKey
import com.cyridex.lib_web_api.network.env.WebApiEnv
import env.WebApiEnvProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import storage.KeyValueStorage

class RefreshTokenInterceptor(
    private val keyValueStorage: KeyValueStorage,
    private val webApiEnvProvider: WebApiEnvProvider
) : Interceptor {
    /**
     * Separate client for the refresh call, so that call does not pass back through this
     * interceptor.
     */
    private val client = OkHttpClient.Builder()
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        // Both tokens are read once here, and the access token doubles as the "before" value
        // compared inside the lock.
        val refreshToken = keyValueStorage.get(PreferenceKey.WEB_API_REFRESH_TOKEN)
        val accessToken = keyValueStorage.get(PreferenceKey.WEB_API_JWT_TOKEN)
        val realChain = chain as RealInterceptorChain
        val request = realChain.request().newBuilder()
            .apply {
                // An empty stored token means no header is added, so the first request can go out
                // without credentials.
                if (refreshToken.isNotEmpty()) header("Cookie", "refresh=$refreshToken")
                if (accessToken.isNotEmpty()) header("Authorization", "Bearer $accessToken")
            }
            .build()
        var response = realChain.proceed(request)

        // peekBody buffers the whole body without consuming it, so the caller can still read the
        // original response afterwards.
        if (response.peekBody(Long.MAX_VALUE).string().contains("auth_invalid_credentials")) {
            // Refresh the access token, then retry the request once with the stored credentials
            // Refreshes run one at a time; tokens already refreshed by another request are reused.
            val result = runCatching { synchronized(this) {
                // Another thread changed the token while this one waited, so the network refresh
                // is skipped and the retry below uses the newer token.
                if (keyValueStorage.get(PreferenceKey.WEB_API_JWT_TOKEN) != accessToken) return@runCatching

                val url =
                    "${
                        when (webApiEnvProvider.get()) {
                            WebApiEnv.DEV -> "https://dev-api-web.service.example"
                            WebApiEnv.STAGING -> "https://stage-api-web.service.example"
                            WebApiEnv.PROD -> "https://api-web.service.example"
                        }
                    }/v1/auth/access/refresh"
                // Uses the refresh token stored now, which another request's refresh may have rotated.
                val request = Request.Builder().apply {
                    url(url)
                    // A POST needs a body, so an empty one with no media type is sent.
                    method("POST", "".toRequestBody(null))
                    addHeader("Cookie", "refresh=${keyValueStorage.get(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                }.build()
                val response = (client.newCall(request) as RealCall).execute()
                // Throwing here is caught by runCatching, which leaves the result failed and skips
                // the retry.
                if (!response.isSuccessful) throw BillingApiError.UnknownError
                response.body?.let {
                    val responseString = it.string()
                    keyValueStorage.set(
                        PreferenceKey.WEB_API_JWT_TOKEN,
                        JSONObject(responseString).getString("accessToken")
                    )
                } ?: throw BillingApiError.UnknownError
                // Each Set-Cookie value carrying a refresh cookie overwrites the stored refresh
                // token.
                response.headers.values("set-cookie").forEach {
                    extractRefreshToken(it)?.let {
                        keyValueStorage.set(PreferenceKey.WEB_API_REFRESH_TOKEN, it)
                    }
                }
            } }
            result.exceptionOrNull()?.printStackTrace()
            if (result.isSuccess) {
                val retryRequest = request.newBuilder().apply {
                    header("Authorization", "Bearer ${keyValueStorage.get(PreferenceKey.WEB_API_JWT_TOKEN)}")
                    header("Cookie", "refresh=${keyValueStorage.get(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                }.build()
                // The first response is closed before proceeding again so its body and connection
                // are released.
                response.close()
                response = realChain.proceed(retryRequest)
            }
        } else {
            // Successful responses may also rotate the refresh token.
            response.headers.values("set-cookie").forEach {
                extractRefreshToken(it)?.let {
                    keyValueStorage.set(PreferenceKey.WEB_API_REFRESH_TOKEN, it)
                }
            }
        }

        return response
    }

    companion object {
        @JvmStatic
        fun extractRefreshToken(input: String): String? {
            // The value must end with ";": "refresh=abc; Path=/" yields "abc", while "refresh=abc"
            // alone yields null.
            val regex = "refresh=([^;]+);".toRegex()
            return regex.find(input)?.groupValues?.get(1)
        }
    }
}
