/*
 * Forwards each incoming value to a downstream FlowCollector after a fixed per-mode transform.
 * Mode 0 unwraps a DataStoreResult. Mode 1 filters strings. Mode 2 maps a Message to its text, and
 * mode 3 maps a GenerateImageResult to a visualization. Any other mode forwards
 * GenerateImageResult values unchanged. Every branch casts the value first, so a value of the
 * wrong type for the mode throws.
 */
package datastore.internal

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.network.model.GenerateImageResult
import kotlinx.coroutines.flow.FlowCollector

// The mode selects how a value is transformed or filtered before it reaches the downstream collector.
class FlowEmitter(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Error results are thrown rather than emitted, so collection ends with the stored
            // throwable. Any DataStoreResult subclass not listed here throws
            // NoWhenBranchMatchedException.
            0 -> when (val result = value as DataStoreResult) {
                is ReadException -> throw result.readException
                is FinalException -> throw result.finalException
                is DataValue -> downstream.emit(result.value)
                // This should never happen.
                is BugState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            // Empty strings are dropped; non-empty ones pass through unchanged.
            1 -> if ((value as String).length > 0) downstream.emit(value)
            2 -> downstream.emit((value as Message).text)
            3 -> {
                val result = value as GenerateImageResult
                val data = result.data
                val visualization = if (data != null) {
                    Message.BotAnswer.Visualization(data.stage, data.image?.getUrl, false, data.image?.delUrl)
                } else {
                    null
                }
                // A result whose data is null produces no emission.
                if (visualization != null) downstream.emit(visualization)
            }
            else -> downstream.emit(value as GenerateImageResult)
        }
    }
}
