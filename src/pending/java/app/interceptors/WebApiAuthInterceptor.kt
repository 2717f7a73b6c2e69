/*
 * OkHttp interceptor that sends stored web API credentials with each request and renews the access
 * token when the server reports invalid credentials. intercept reads the refresh and JWT tokens
 * from key-value storage, gives each non-empty one to the request builder, sends the request and
 * peeks the body for auth_invalid_credentials. On that marker it calls the environment's refresh
 * endpoint through its own client, stores the new access token and any refresh value found, then
 * retries once. Otherwise it only stores refresh values found in the response. Key-value storage
 * is the state shared between calls, and refreshes are serialized on the interceptor instance.
 */
package app.interceptors

import com.cyridex.lib_billing_backend_api.error.BillingApiError
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject
import storage.KeyValueStorage
import unnamed.PreferenceKey
import webapianalytics.WebApiAnalytics
import webapienv.EnvironmentInterface
import app.env.EnvironmentProvider
import webapierror.WebApiException

class WebApiAuthInterceptor(
    private val keyValueStorage: KeyValueStorage,
    private val webApiEnvProvider: EnvironmentProvider,
    private val webApiAnalytics: WebApiAnalytics,
) : Interceptor {
    /**
     * A separate client built with no interceptors, so the refresh call does not pass back through
     * this interceptor.
     */
    private val httpClient =
        OkHttpClient
            .Builder()
            .build()

    /**
     * The value ends at a semicolon or at the end of the header, so a refresh value ending the
     * header string is matched too.
     */
    private fun extractRefreshToken(cookie: String): String? {
        val regex = Regex("refresh=([^;]+)")
        val matchResult = regex.find(cookie)
        // Only the first match is used: for "a=1; refresh=xyz; Path=/" it returns xyz, and it
        // returns null when refresh= does not appear.
        return matchResult?.groupValues?.get(1)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val refreshToken =
            keyValueStorage.getString(
                PreferenceKey.WEB_API_REFRESH_TOKEN,
            )
        // The JWT this request is sent with is kept so that the check under the lock can tell
        // whether another request has already refreshed it.
        val jwtToken =
            keyValueStorage.getString(
                PreferenceKey.WEB_API_JWT_TOKEN,
            )

        val realChain: RealInterceptorChain = chain as RealInterceptorChain
        var newRequest = realChain.request().newBuilder()

        // An empty stored token is skipped rather than sent with an empty value.
        if (refreshToken.isNotEmpty()) {
            newRequest.b("Cookie", "refresh=$refreshToken")
        }

        if (jwtToken.isNotEmpty()) {
            newRequest.b("Authorization", "Bearer $jwtToken")
        }

        var request = newRequest.build()
        // A var, because the retry below replaces it with the second response.
        var response: Response = realChain.proceed(request)

        // The body is read fully here from a peeked copy; the returned response's body stays
        // readable.
        val content = response.peekBody(Long.MAX_VALUE).string()
        // A plain substring search over the whole body, so the marker anywhere in the content
        // triggers a refresh whatever the status code.
        if (content.contains("auth_invalid_credentials")) {
            // Refresh the access token, then retry the request once
            // One refresh runs at a time; a request that waited while another refreshed the JWT
            // retries with the stored tokens.
            val apiError: Throwable? =
                runCatching { synchronized(this@WebApiAuthInterceptor) {
                    // return@runCatching leaves the lock as a success, so apiError stays null and
                    // the retry below picks up the newer token.
                    if (keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN) != jwtToken) return@runCatching
                    val refreshUrl =
                        when (webApiEnvProvider.getEnvironment()) {
                            EnvironmentInterface.Environment.DEV -> "https://dev-api-web.service.example/v1/auth/access/refresh"
                            EnvironmentInterface.Environment.STAGING -> "https://stage-api-web.service.example/v1/auth/access/refresh"
                            EnvironmentInterface.Environment.PROD -> "https://api-web.service.example/v1/auth/access/refresh"
                        }
                    // The body given to the builder is empty with no media type, and the refresh
                    // value is re-read from storage inside the lock rather than taken from the
                    // start of intercept.
                    val request =
                        Request
                            .Builder()
                            .url(refreshUrl)
                            .e("".toRequestBody(null))
                            .a("Cookie", "refresh=${keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                            .build()
                    // execute blocks while the lock is held, so other requests that hit invalid
                    // credentials wait here until this refresh ends.
                    val response = httpClient.newCall(request).execute()

                    response.body.let {
                        // A non-2xx refresh throws WebApiException with the body text and HTTP
                        // code; runCatching turns it into apiError and nothing is stored.
                        if (!response.isSuccessful) {
                            throw WebApiException(it.string(), response.code)
                        }

                        // JSONObject.getString throws if accessToken is absent, which also ends up
                        // as apiError, with the JWT left unchanged.
                        it.string().also { jsonString ->
                            keyValueStorage.putString(
                                PreferenceKey.WEB_API_JWT_TOKEN,
                                JSONObject(jsonString).getString("accessToken"),
                            )
                        }
                    }

                    // Each string returned by e() is scanned, and every match is stored, so the
                    // last one found wins.
                    response.e().forEach {
                        val token = extractRefreshToken(it)
                        if (token != null) {
                            keyValueStorage.putString(
                                PreferenceKey.WEB_API_REFRESH_TOKEN,
                                token,
                            )
                        }
                    }
                } }.exceptionOrNull()?.also {
                    // Any failure is printed, then a BillingApiError passes through as it is and
                    // anything else becomes UnknownError with the original message.
                    it.printStackTrace()
                }?.let { it as? BillingApiError ?: BillingApiError.UnknownError(it.message) }

            apiError?.let {
                // Only a failed refresh is logged, under the refresh path as its method. An error
                // with no message is logged by its class name.
                webApiAnalytics.logError(
                    code = (it as? WebApiException)?.code,
                    method = "v1/auth/access/refresh",
                    errorMessage = it.message ?: it.javaClass.name,
                )
            }

            // Retry request with new token
            if (apiError == null) {
                // The retry starts from the request sent first, passing the JWT and refresh values
                // re-read from storage under the same names.
                request =
                    request.newBuilder().apply {
                        b("Authorization", "Bearer ${keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN)}")
                        b("Cookie", "refresh=${keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                    }.build()

                // The first response is closed before proceeding again. When the refresh failed it
                // is returned as it is instead.
                response.close()
                response = realChain.proceed(request)
            }
            // This branch returns without scanning the retried response for refresh values.
            return response
        }

        // On the normal path, any refresh value found in the response is stored for the next
        // request.
        response.e().forEach {
            val token = extractRefreshToken(it)
            if (token != null) {
                keyValueStorage.putString(PreferenceKey.WEB_API_REFRESH_TOKEN, token)
            }
        }

        return response
    }
}
