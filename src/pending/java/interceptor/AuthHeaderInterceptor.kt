/*
 * Signs every outgoing request with HMAC-SHA256 over its method, a URL part, a UTC timestamp and
 * the raw body, then adds the Authorization header built from that signature together with date,
 * time-zone, user-agent and language headers. The timestamp is formatted once so that the signed
 * text and the Date header match. The signing key and the token bytes are read from
 * SettingsViewModel on each request.
 */
package interceptor

import app.resources.AppVersionProvider
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
import okhttp3.Interceptor
import okhttp3.Response
import storage.KeyValueStorage
import unnamed.PreferenceKey
import okio.Buffer
import android.os.LocaleList
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Adds the required Authorization header and other custom headers to the request.
 */
internal class AuthHeaderInterceptor(
    val currentTimeProvider: CurrentTimeProvider,
    val versionProvider: AppVersionProvider,
    val keyValueStorage: KeyValueStorage,
    dateFormatProvider: DateFormatFactory,
) : Interceptor {

    /**
     * Formats in UTC without a zone suffix, so the Z is appended by hand; both formatters are
     * synchronized because SimpleDateFormat is not thread-safe.
     */
    val isoDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * XXX renders the device's default-zone offset, such as +02:00, or Z at UTC.
     */
    val timeZoneFormat: SimpleDateFormat = SimpleDateFormat("XXX", Locale.US)

    override fun intercept(chain: Interceptor.Chain): Response {
        val date = synchronized(isoDateFormat) { isoDateFormat.format(currentTimeProvider.getCurrentTimeMillis()) } + "Z"
        val originalRequest = chain.request()
        val currentTime = date

        // Signed text: "METHOD:url part:date" followed by a newline and the raw request body
        val stringToSign = listOf(
            originalRequest.method.uppercase(Locale.ROOT),
            originalRequest.url.b(),
            currentTime
        )
            .joinToString(":") + "\n"
        val stringToSignByteArray = stringToSign.toByteArray(Charsets.UTF_8)

        val newRequestBody = originalRequest.body

        // Copies the body into a buffer to get its bytes; a request without a body signs only the
        // text line.
        val bodyByteArray = newRequestBody?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readByteArray(buffer.size)
        } ?: ByteArray(0)

        val finalByteArrayToSign = stringToSignByteArray + bodyByteArray

        val keyString = SettingsViewModel.signingKey
        val hmacSha256Mac = Mac.getInstance("HmacSHA256")
        hmacSha256Mac.init(SecretKeySpec(keyString, hmacSha256Mac.algorithm))

        val calculatedHash = hmacSha256Mac.doFinal(finalByteArrayToSign)

        // The header has the form Bearer token.signature, with both parts in standard Base64.
        val encodedDigest =
            Base64.getEncoder().encodeToString(SettingsViewModel.tokenBytes)
        val encodedSignature = Base64.getEncoder().encodeToString(calculatedHash)
        val authorizationHeaderValue = "Bearer $encodedDigest.$encodedSignature"

        // Keeps the version name only up to the first hyphen, so 2.1.0-beta becomes 2.1.0 after
        // the app prefix.
        val userAgentValue =
            "ChatOn_Android/${versionProvider.getVersionName().split("-").firstOrNull() ?: ""}"
        var currentLanguage = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)

        // With no stored app language, falls back to the first adjusted default locale's tag.
        if (currentLanguage.isEmpty()) {
            currentLanguage = LocaleList.getAdjustedDefault()[0]!!.toLanguageTag()
        }

        // Maps the legacy Hebrew code iw to he.
        if (currentLanguage == "iw") {
            currentLanguage = "he"
        }
        // addHeader appends, so any header the request already has with the same name is kept
        // alongside the new one.
        val adjustedRequest = originalRequest.newBuilder()
        adjustedRequest.addHeader("Date", date)
        adjustedRequest.addHeader("Client-time-zone", synchronized(timeZoneFormat) { timeZoneFormat.format(currentTimeProvider.getCurrentTimeMillis()) })
        adjustedRequest.addHeader("Authorization", authorizationHeaderValue)
        adjustedRequest.addHeader("User-Agent", userAgentValue)
        adjustedRequest.addHeader("Accept-language", currentLanguage)
        adjustedRequest.addHeader("X-Cl-Options", "hb")

        return chain.proceed(adjustedRequest.build())
    }
}
