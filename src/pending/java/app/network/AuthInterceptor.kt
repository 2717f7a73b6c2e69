/*
 * Adds date, authorization, client and analytics headers to every outgoing request, and answers a
 * 403 by refreshing the stored JWT once and then replaying the request. The refresh posts the
 * stored refresh token as a cookie to an endpoint chosen by environment, using a separate client.
 * It then saves the new access token and any rotated refresh token. Failures are turned into
 * WebApiError and reported to analytics, and the original 403 is returned.
 */
package app.network

import app.env.EnvironmentProvider
import app.system.AppVersionProvider
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.analytics.WebApiAnalytics
import com.cyridex.lib_native.NativeLib
import com.cyridex.lib_web_api.error.WebApiError
import com.cyridex.lib_web_api.error.WebApiErrorPayload.UnspecifiedPayload
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.util.TimeZone
import android.os.LocaleList

internal class AuthInterceptor(
    private val currentTimeProvider: CurrentTimeProvider,
    private val versionProvider: AppVersionProvider,
    private val keyValueStorage: KeyValueStorage,
    dateFormatProvider: DateFormatFactory,
    private val nativeLib: NativeLib,
    private val webApiEnvProvider: EnvironmentProvider,
    private val webApiAnalytics: WebApiAnalytics,
) : Interceptor {

    /**
     * Built without this interceptor, so the refresh call is neither signed here nor retried on a
     * 403.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder().build()

    private val isoDateFormat = dateFormatProvider.createDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Gives an ISO offset such as +02:00 for the Client-time-zone header.
     */
    private val offsetDateFormat = dateFormatProvider.createDateFormat("XXX")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Captured before the first attempt; comparing it later shows whether another thread has
        // already refreshed the token.
        val jwtToken = keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN)
        val response = chain.proceed(addAuthHeaders(request))
        // Only a 403 starts a refresh; every other status, including 401, is returned as it is.
        if (response.code != 403) {
            return response
        }
        // The 403 response is kept open during the refresh so it can still be returned if the
        // refresh fails; it is closed only before the retry. One refresh runs at a time; a request
        // that waited while another refreshed the JWT retries without refreshing again.
        val refreshResult = runCatching { synchronized(this) {
            // A different token means a refresh finished while this call waited for the lock, so
            // the block ends as a success and the request is retried without refreshing again.
            if (keyValueStorage.getString(PreferenceKey.WEB_API_JWT_TOKEN) != jwtToken) return@runCatching
            // The environment's ordinal picks the refresh host; an ordinal outside 0..2 throws,
            // and that counts as a refresh failure.
            val authRefreshUrl = when (webApiEnvProvider.getEnvironment().ordinal) {
                0 -> "https://dev-api-web.service.example/v1/auth/access/refresh"
                1 -> "https://stage-api-web.service.example/v1/auth/access/refresh"
                2 -> "https://api-web.service.example/v1/auth/access/refresh"
                else -> throw NoWhenBranchMatchedException()
            }
            val refreshToken = keyValueStorage.getString(PreferenceKey.WEB_API_REFRESH_TOKEN)
            val refreshRequest = Request.Builder()
                .url(authRefreshUrl)
                .post("".toRequestBody())
                .addHeader("Cookie", "refresh=$refreshToken")
                .build()

            // Runs synchronously while the lock is held, so concurrent 403s queue behind it.
            val refreshResponse = httpClient.newCall(refreshRequest).execute()
            val refreshResponseCode = refreshResponse.code
            val refreshResponseBody = refreshResponse.body


            if (refreshResponse.isSuccessful) {
                val responseBodyStr = refreshResponseBody?.string()
                    ?: throw WebApiError.CommonWebApiError(
                        payload = UnspecifiedPayload("Empty response body"),
                        httpCode = refreshResponseCode
                    )
                // A body without accessToken, or one that is not valid JSON, throws a
                // JSONException, which becomes OtherError below.
                val jwtToken = JSONObject(responseBodyStr).getString("accessToken")
                keyValueStorage.putString(PreferenceKey.WEB_API_JWT_TOKEN, jwtToken)

                // Every Set-Cookie header is scanned: if several carry a refresh value, the last
                // one stored wins, and if none do, the old refresh token stays.
                val setCookieLst = refreshResponse.headers("Set-Cookie")
                for (cookie in setCookieLst) {
                    // Captures the cookie value up to the first semicolon or the end, e.g.
                    // "refresh=abc; Path=/" and "refresh=abc" both yield "abc".
                    val newRefreshToken = Regex("refresh=([^;]+)").find(cookie)?.groupValues?.get(1)
                    if (newRefreshToken != null) {
                        keyValueStorage.putString(
                            PreferenceKey.WEB_API_REFRESH_TOKEN,
                            newRefreshToken
                        )
                    }
                }
            } else {
                // A non-2xx refresh keeps its status and, if there is one, its raw body in the
                // thrown error.
                throw WebApiError.CommonWebApiError(
                    payload = refreshResponseBody?.string()?.let { UnspecifiedPayload(it) },
                    httpCode = refreshResponseCode,
                )
            }
        } }.let { result ->
            result.exceptionOrNull()?.let {
                it.printStackTrace()
                Result.failure<Unit>(it as? WebApiError ?: WebApiError.OtherError(it.message))
            } ?: result
        }

        refreshResult.exceptionOrNull()?.let {
            webApiAnalytics.trackError(
                httpCode = (it as? WebApiError.CommonWebApiError)?.httpCode,
                endpoint = "v1/auth/access/refresh",
                description = it.message ?: it::class.java.name
            )
        }


        // The retry rebuilds the headers from the original request, so Date and Authorization are
        // computed again after the refresh.
        return if (refreshResult.isSuccess) {
            response.close()
            chain.proceed(addAuthHeaders(request))
        } else response
    }

    /**
     * addHeader appends, so any same-named headers already on the request are kept next to the new
     * ones.
     */
    private fun addAuthHeaders(request: Request): Request {
        // The shared format object is locked while in use; the output looks like
        // yyyy-MM-ddTHH:mm:ssZ in UTC.
        val date = synchronized(isoDateFormat) { isoDateFormat.format(currentTimeProvider.getCurrentTime()) } + "Z"

        // The body is copied into memory so its exact bytes can be signed; a request without a
        // body signs an empty array.
        val bodyBytes = request.body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readByteArray()
        } ?: ByteArray(0)

        val authHeader = nativeLib.getAuthHeader(
            method = request.method.uppercase(),
            url = request.url.toString(),
            body = bodyBytes,
        )

        val userAgent = run {
            // Drops everything after the first hyphen, e.g. 1.4.2-debug becomes 1.4.2.
            val versionName = versionProvider.getVersionName().split("-").firstOrNull()
            "ChatOn_Android/${versionName.orEmpty()}"
        }

        val acceptLanguage = run {
            // A stored language wins; when it is empty, the first entry of the device's adjusted
            // locale list supplies the tag.
            keyValueStorage.getString(PreferenceKey.APP_LANGUAGE).ifEmpty {
                LocaleList.getAdjustedDefault().get(0).toLanguageTag()
            }.let {
                // Replace the legacy "iw" code for Hebrew with "he"
                if (it == "iw") "he" else it
            }
        }

        val analyticId = run {
            keyValueStorage.getString(PreferenceKey.QONVERSION_USER_ID)
        }


        // The value is true when either flag is set.
        val isFullCohortAnalytics = keyValueStorage.getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS) ||
                keyValueStorage.getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED)

        return request.newBuilder()
            .addHeader("Date", date)
            .addHeader("Client-time-zone", synchronized(offsetDateFormat) { offsetDateFormat.format(currentTimeProvider.getCurrentTime()) })
            .addHeader("Authorization", authHeader)
            .addHeader("User-Agent", userAgent)
            .addHeader("Accept-language", acceptLanguage)
            .addHeader("X-Cl-Options", "hb,ci")
            .addHeader("x-analytic-id", analyticId)
            .addHeader("x-analytic-cohort-full", isFullCohortAnalytics.toString())
            .build()
    }
}
