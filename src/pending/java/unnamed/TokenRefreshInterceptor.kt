/*
 * Adds the stored refresh cookie and bearer JWT to each request, then inspects the response. On a
 * 401, or a body mentioning auth_invalid_credentials, it refreshes the JWT under a lock, stores
 * the new tokens and retries once. Otherwise it saves any refresh cookie the server sent. A failed
 * refresh is logged, ends the session on 401 or 403, and returns the first response.
 */
package unnamed

import storageimpl.KeyValueStorageImpl
import com.cyridex.lib_api_billing.error.BillingApiError
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class TokenRefreshInterceptor(
    private val tokenStore: AnalyticsSource,
    private val environment: EnvironmentProvider,
    private val logger: ErrorLogger3,
    private val logoutListener: LogoutListener,
) : Interceptor {

    companion object {
        /**
         * Takes the value between "refresh=" and the next semicolon, so "refresh=abc; Path=/"
         * gives abc. A header ending in "refresh=abc" with no semicolon gives null.
         */
        fun extractRefreshCookie(setCookieHeader: String): String? {
            val regex = Regex("refresh=([^;]+);")
            return regex.find(setCookieHeader)?.groupValues?.get(1)
        }
    }

    /**
     * Built with no interceptors, so the refresh call never passes back through this interceptor.
     */
    private val client = OkHttpClient.Builder()
        .build()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires the store to be a KeyValueStorageImpl and throws for any other type.
        val tokenStore = tokenStore as KeyValueStorageImpl

        val refreshToken = tokenStore.get(PreferenceKey.WEB_API_REFRESH_TOKEN)
        val jwtToken = tokenStore.get(PreferenceKey.WEB_API_JWT_TOKEN)

        var originalRequest = chain.request().newBuilder().apply {
            if (refreshToken.isNotEmpty()) header("Cookie", "refresh=$refreshToken")
            if (jwtToken.isNotEmpty()) header("Authorization", "Bearer $jwtToken")
        }.build()

        var response = chain.proceed(originalRequest)

        // peekBody reads a copy of the whole body, so the response stays readable for the caller.
        if (response.code == 401 || response.peekBody(Long.MAX_VALUE).string().contains("auth_invalid_credentials")) {
            // Refresh the access token, then retry the request with the new tokens.
            // Refreshes run one at a time; tokens already refreshed by another request are reused.
            synchronized(this) {
            runCatching {
                // A stored JWT that differs from the one just sent means another thread has
                // already refreshed. Leaving runCatching without an error skips straight to the
                // retry with the stored tokens.
                if (tokenStore.get(PreferenceKey.WEB_API_JWT_TOKEN) != jwtToken) return@runCatching
                val refreshEndpoint = when (environment.current()) {
                    ApiEnvironment.DEV -> "https://dev-api-web.service.example/v1/auth/access/refresh"
                    ApiEnvironment.STAGING -> "https://stage-api-web.service.example/v1/auth/access/refresh"
                    ApiEnvironment.ISOLATED -> "https://isolate-api-web.service.example/v1/auth/access/refresh"
                    ApiEnvironment.PROD -> "https://api-web.service.example/v1/auth/access/refresh"
                }

                val refreshRequest = Request.Builder()
                    .url(refreshEndpoint)
                    .post("".toRequestBody(null))
                    .addHeader("Cookie", "refresh=${tokenStore.get(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                    .build()

                val refreshResponse = client.newCall(refreshRequest).execute()
                // The body is read before the status check so that a failed refresh carries it in
                // the HttpError.
                val newBody = refreshResponse.body.string()
                if (!refreshResponse.isSuccessful) {
                    throw BillingApiError.HttpError(
                        response = newBody,
                        statusCode = refreshResponse.code
                    )
                }

                val json = JSONObject(newBody)
                // A missing accessToken throws inside runCatching and ends up as an UnknownError
                // with no status, so it is logged but never triggers logout.
                val newJwt = json.getString("accessToken")
                tokenStore.put(PreferenceKey.WEB_API_JWT_TOKEN, newJwt)

                refreshResponse.headers("set-cookie").forEach { header ->
                    val extracted = extractRefreshCookie(header)
                    if (extracted != null) {
                        tokenStore.put(PreferenceKey.WEB_API_REFRESH_TOKEN, extracted)
                    }
                }
            }.exceptionOrNull()?.let {
                it.printStackTrace()
                val error = it as? BillingApiError ?: BillingApiError.UnknownError(it.message)
                val status = (error as? BillingApiError.HttpError)?.statusCode
                val body = error.message ?: error::class.java.name
                logger.logRequestError("v1/auth/access/refresh", body, status)
                if (status == 401 || status == 403) logoutListener.onSessionExpired()
                // Returns from intercept with the first, unclosed response, so no retry happens.
                return response
            }
            }

            originalRequest = originalRequest.newBuilder()
                .header("Authorization", "Bearer ${tokenStore.get(PreferenceKey.WEB_API_JWT_TOKEN)}")
                .header("Cookie", "refresh=${tokenStore.get(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                .build()

            // The first response is closed before the retry, and the retried response is returned
            // without another check.
            response.close()
            response = chain.proceed(originalRequest)
        } else {
            // Successful responses still pass any rotated refresh cookie to the store.
            response.headers("set-cookie").forEach { header ->
                val extracted = extractRefreshCookie(header)
                if (extracted != null) {
                    tokenStore.put(PreferenceKey.WEB_API_REFRESH_TOKEN, extracted)
                }
            }
        }

        return response
    }
}
