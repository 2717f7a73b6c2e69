package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ReportEventJob(
    private val request: Event4,
    private val report: EventPiperClient,
) {
    suspend fun run() {
        val tokenData = DeviceTokenManager.getDeviceToken()
        // With no cached token the event is dropped and only logged.
        if (tokenData == null) {
            AdLog.log("EventReporter", "No cached device token data, skipping: $request")
            return
        }

        // Failures while building or sending are logged, not rethrown to the caller.
        try {
            val payload = EventRequest.fromDeviceToken(request, tokenData)
            withContext(
                DefaultSettings3.primaryDefault,
                SendEventBlock(payload, report, null) as suspend CoroutineScope.() -> Any?
            )
        } catch (e: Exception) {
            AdLog.log("EventReporter", "Event report failed for ${request.type.name}: ${e.message}")
        }
    }
}
