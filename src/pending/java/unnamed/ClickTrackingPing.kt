/*
 * Fires a GET at a click-tracking URL, drains part of the body and judges success from the status
 * code. A bad status or a thrown exception is logged and reported as a failure event with the ad
 * request and click id.
 */
package unnamed

import okhttp3.Request
import okhttp3.internal.connection.RealCall

internal suspend fun ClickTrackingPing(
    url: String,
    adRequest: AdRequest2,
    clickId: String
) {
    AdLog.debug("", "AdClickTrackingHandler: firing click-tracking ping to $url")

    try {
        val request = Request.Builder().url(url).build()
        val client = HttpClientProvider.provideClient()
        // execute() blocks the current thread until the response arrives.
        val response = RealCall(client, request, false).execute()

        // These are written inside use so they outlive the closed response, and each failing case
        // clears success.
        var statusCode = 0
        var success = true
        response.use {
            val body = response.body
            statusCode = response.code
            body?.source()?.use { source ->
                // Drain up to 64KB of the body before the connection is released
                runCatching { source.skip(65536L) }
            }

            // 200 is success; a 302 also counts when its target is empty, blank or the same URL
            if (statusCode != 200) {
                if (statusCode == 302) {
                    // A missing header becomes empty, so a 302 without Location still counts as
                    // success.
                    val location = response.header("Location")?.trim() ?: ""
                    if (location.isNotEmpty() &&
                        !location.equals("about:blank", ignoreCase = true) &&
                        location != url
                    ) {
                        success = false
                    }
                } else {
                    success = false
                }
            }
        }

        if (!success) {
            AdLog.error("", "AdClickTrackingHandler: ping to $url responded with $statusCode")
            EventReporter.report(
                Event4.NativeAdNetworkClickTrackingFailed(
                    adRequest = adRequest,
                    clickId = clickId,
                    statusCode = statusCode,
                    endpoint = url
                )
            )
        }
    } catch (e: Exception) {
        // Exceptions from building, executing or reading land here and are reported with a null
        // status and the error appended to the endpoint.
        AdLog.error("", "AdClickTrackingHandler: ping to $url failed: $e")
        EventReporter.report(
            Event4.NativeAdNetworkClickTrackingFailed(
                adRequest = adRequest,
                clickId = clickId,
                statusCode = null,
                endpoint = "$url: $e"
            )
        )
    }
}
