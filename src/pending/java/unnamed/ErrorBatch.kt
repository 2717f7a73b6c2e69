/*
 * Buffers malformed events and recent error logs and turns them into one JSON payload. addErrorLog
 * keeps at most ten distinct logs in insertion order. collectPayload snapshots both collections,
 * serializes them, then clears only what it sent.
 */
package unnamed

import java.util.Collections
import org.json.JSONException

internal class ErrorBatch {
    var malformedEvents: MutableList<Any>? = null
    private val errorLogs: MutableSet<String> =
        Collections.synchronizedSet(LinkedHashSet())

    fun addErrorLog(log: String) {
        errorLogs.add(log)
        val target = 10

        synchronized(errorLogs) {
            // An eleventh distinct log evicts the oldest one, and a repeated log is neither
            // re-added nor moved.
            while (errorLogs.size > target) {
                errorLogs.remove(errorLogs.first())
            }
        }
    }

    @Throws(JSONException::class)
    fun collectPayload(): String? {
        val currentMalformed = malformedEvents
        val currentLogs = errorLogs

        if (currentMalformed.isNullOrEmpty() && currentLogs.isEmpty()) {
            return null
        }

        val propsMap: MutableMap<String, Any> = mutableMapOf()

        if (!currentMalformed.isNullOrEmpty()) {
            propsMap["malformed_events"] = currentMalformed
        }

        val logsSnapshot = synchronized(currentLogs) { currentLogs.toList() }
        if (logsSnapshot.isNotEmpty()) {
            propsMap["error_logs"] = logsSnapshot
        }

        val props = propsMap.toJsonObject().toString()

        currentMalformed?.clear()

        // Only the snapshotted logs are removed, so logs added during serialization stay for the
        // next payload.
        currentLogs.removeAll(logsSnapshot)

        return props
    }

    companion object
}
