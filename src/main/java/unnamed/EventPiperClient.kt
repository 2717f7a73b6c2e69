package unnamed

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the SDK's events to its events server's /events, each as JSON with its kind and the device's token. */
class EventPiperClient(private val baseUrl: String) {
    fun send(event: EventRequest) {
        val json = JsonSerialization.parser().encode(event)
        val request = Request.Builder()
            .url("$baseUrl/events")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        try {
            HttpClientProvider.provideClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) AdLog.debug("EventReporter", "Event refused: HTTP ${response.code}")
            }
        } catch (e: IOException) {
            AdLog.debug("EventReporter", "Event not sent: ${e.message}")
        }
    }
}
