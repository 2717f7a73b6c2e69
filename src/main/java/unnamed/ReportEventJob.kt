/*
 * Sends one tracked event. It reads the cached device token, builds a request from the event and
 * the token, and sends it on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The coroutine that [EventReporter] launches on its own thread to send one event. */
class ReportEventJob(
    private val request: TrackedEvent,
    private val report: EventPiperClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val tokenData = DeviceTokenManager.getDeviceToken()
        // With no cached token, no request is built and the event is only logged, then dropped.
        if (tokenData == null) {
            AdLog.log("EventReporter", "No cached device token data, skipping: $request")
            return
        }

        try {
            val payload = EventRequest.fromDeviceToken(request, tokenData)
            withContext(Dispatchers.IO) { report.send(payload) }
        } catch (e: Exception) {
            AdLog.log("EventReporter", "Event report failed for ${request.type.name}: ${e.message}")
        }
    }
}
