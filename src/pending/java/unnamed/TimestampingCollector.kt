/*
 * Wraps a downstream collector and re-stamps each BotAnswer with the processor clock's current
 * milliseconds through copy before forwarding it. All other messages pass through unchanged, and
 * emission order is kept.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message
import kotlinx.coroutines.flow.FlowCollector

class TimestampingCollector(
    private val downstream: FlowCollector<Message>,
    private val processor: LlmRequestProcessor,
) : FlowCollector<Message> {

    override suspend fun emit(value: Message) {
        val updated = when (value) {
            is Message.BotAnswer -> {
                value.copy(timestamp = processor.clock.millis())
            }
            else -> value
        }
        downstream.emit(updated)
    }
}
