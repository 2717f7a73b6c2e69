/*
 * Signs and decorates every outgoing request with date, time-zone, Authorization, user-agent,
 * language and analytics headers, and recovers from a 401 or 403 by refreshing the access token
 * once and retrying. The stored tokens live in the preference source that both intercept and the
 * refresh step read and write. Concurrent refreshes are serialized on the interceptor instance.
 * Refresh failures are reported to the error sink, and a refresh answered with 401 or 403 clears
 * the session.
 */
package unnamed

import app.system.DateFormatFactory
import android.os.LocaleList
import com.cyridex.lib_api_web.error.WebApiError
import com.cyridex.lib_api_web.error.WebApiErrorPayload
import com.cyridex.lib_native.NativeLib
import java.util.TimeZone
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import org.json.JSONObject

class AuthInterceptor(
    private val sessionHolder: Clock2,
    private val versionProvider: AppInfoSource,
    private val settings: AnalyticsSource,
    dateFormatProvider: DateFormatFactory,
    private val nativeLib: NativeLib,
    private val environmentProvider: EnvironmentProvider,
    private val errorReporter: ErrorSink,
    private val sessionManager: SessionManager
) : Interceptor {
    companion object {
        /**
         * The body is fully buffered into bytes, or an empty array when absent, and signed by the
         * native library together with the uppercased method and full URL. Because intercept
         * decorates the undecorated request each time, a retry gets a fresh date and signature.
         */
        private fun Request.decorate(interceptor: AuthInterceptor): Request {
            // The pattern has no zone field, so "Z" is appended after formatting in UTC. The
            // shared formatter is locked because intercept may run on several threads at once.
            val date = synchronized(interceptor.utcDateFormat) { interceptor.utcDateFormat.format(System.currentTimeMillis()) } + "Z"
            val body = body?.let { Buffer().apply { it.writeTo(this) }.readByteArray() } ?: byteArrayOf()
            val toSet = mapOf(
                "Date" to date,
                "Client-time-zone" to synchronized(interceptor.timeZoneFormat) { interceptor.timeZoneFormat.format(System.currentTimeMillis()) },
                "Authorization" to interceptor.nativeLib.getAuthHeader(method.uppercase(), url.toString(), body),
                "User-Agent" to "ExampleApp_Android/${interceptor.versionProvider.version.split("-").firstOrNull().orEmpty()}",
                // Fall back to the system locale and report Hebrew under "he" rather than the legacy "iw"
                "Accept-language" to interceptor.settings.getString(PreferenceKey.APP_LANGUAGE)
                    .ifEmpty { LocaleList.getAdjustedDefault().get(0).toLanguageTag() }
                    .let { if (it == "iw") "he" else it },
                "X-Cl-Options" to interceptor.clientOptions,
                "x-analytic-id" to interceptor.settings.getString(PreferenceKey.QONVERSION_USER_ID),
                "x-analytic-cohort-full" to interceptor.settings.run {
                    // The header is "true" when either flag is set.
                    getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS) ||
                        getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)
                }.toString()
            )
            return newBuilder().apply { toSet.forEach { addHeader(it.key, it.value) } }.build()
        }
    }

    private val authUrl
        get() = when (environmentProvider.environment) {
            Environment.STAGING -> "https://stage-api-web.example/v1/auth/access/refresh"
            Environment.DEV -> "https://dev-api-web.example/v1/auth/access/refresh"
            Environment.PROD -> "https://api-web.example/v1/auth/access/refresh"
            Environment.ISOLATED -> "https://isolate-api-web.example/v1/auth/access/refresh"
        }

    /**
     * This client is built with no interceptors, so the refresh call does not pass back through
     * intercept.
     */
    private val httpClient = OkHttpClient.Builder().build()
    private val utcDateFormat = dateFormatProvider.create("yyyy-MM-dd'T'HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * Pattern XXX renders a zone offset such as +02:00.
     */
    private val timeZoneFormat = dateFormatProvider.create("XXX")
    private val clientOptions = "hb,ci,image_lab"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This token is captured before the call so that the refresh step can tell whether another
        // request has already replaced it.
        val jwtToken = settings.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        var response = chain.proceed(request.decorate(this))
        if (response.code == 401 || response.code == 403) {
            if (response.code == 403) {
                val isUserBlocked = try {
                    // peekBody reads at most 10 KiB without consuming the body, so a blocked
                    // response is still returned intact. Unparseable bodies count as not blocked.
                    JSONObject(response.peekBody(1024L * 10).string()).optString("code") == "user_blocked"
                } catch (_: Exception) {
                    false
                }
                if (isUserBlocked) {
                    return response
                }
            }
            // The failed response is closed before the chain is proceeded a second time.
            response.close()
            // Refresh the access token using the stored refresh cookie
            // Refreshes run one at a time; tokens already refreshed by another request are reused.
            val refreshResult = runCatching { synchronized(this) {
                // The refresh is skipped when another thread has already stored a new token. The
                // block then returns Unit, so the request is retried with that token.
                if (settings.getString(PreferenceKey.WEB_API_JWT_TOKEN) != jwtToken) return@runCatching
                val result = RealCall(
                    client = httpClient,
                    originalRequest = Request.Builder().apply {
                        url(authUrl)
                        // POST needs a body, so an empty one with no media type is sent.
                        method(method = "POST", body = "".toRequestBody(null))
                        addHeader("Cookie", "refresh=${settings.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)}")
                    }.build(),
                    forWebSocket = false
                ).execute()
                if (result.isSuccessful.not()) {
                    throw WebApiError.CommonWebApiError(
                        payload = result.body.string().takeIf { it.isNotEmpty() }
                            ?.let(WebApiErrorPayload::UnspecifiedPayload),
                        httpCode = result.code
                    )
                } else {
                    val body = result.body.string().takeIf { it.isNotEmpty() }
                        ?: throw WebApiError.CommonWebApiError(
                            payload = WebApiErrorPayload.UnspecifiedPayload("Empty response body"),
                            httpCode = result.code
                        )
                    val jwtToken = JSONObject(body).getString("accessToken")
                    settings.putString(PreferenceKey.WEB_API_JWT_TOKEN, jwtToken)
                    // Each set-cookie header is scanned, and the value up to the first semicolon
                    // is stored. For example, "refresh=abc; Path=/" stores "abc". When no header
                    // matches, the old refresh token stays.
                    result.headers.values("set-cookie").forEach { cookie ->
                        Regex("refresh=([^;]+);").find(cookie)?.groupValues?.get(1)?.let {
                            settings.putString(PreferenceKey.WEB_API_REFRESH_TOKEN, it)
                        }
                    }
                    Unit
                }
            } }.let { result ->
                val error = result.exceptionOrNull() ?: return@let result
                error.printStackTrace()
                Result.failure<Unit>(error as? WebApiError ?: WebApiError.OtherError(error.message))
            }
            refreshResult.exceptionOrNull()?.let {
                errorReporter.log(
                    api = "v1/auth/access/refresh",
                    error = it.message ?: it::class.java.name,
                    code = (it as? WebApiError.CommonWebApiError)?.httpCode
                )
            }
            if (refreshResult.isSuccess) {
                response = chain.proceed(request.decorate(this))
            } else {
                // The code is null for non-HTTP failures, so only a refresh rejected with 401 or
                // 403 clears the session. Network errors and other status codes leave it in place.
                val code = (refreshResult.exceptionOrNull() as? WebApiError.CommonWebApiError)?.httpCode
                if (code == 401 || code == 403) {
                    sessionManager.clearSession()
                }
            }
        }
        return response
    }
}
