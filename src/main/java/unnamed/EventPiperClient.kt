package unnamed

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Sends the SDK's events to its events server's address, each as JSON with its kind. */
class EventPiperClient(private val baseUrl: String) {
    fun send(event: TrackedEvent) {
        val json = JsonSerialization.parser().encode(mapOf("event" to event.javaClass.simpleName, "data" to event))
        val request = Request.Builder()
            .url(baseUrl)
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
