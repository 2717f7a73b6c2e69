/*
 * On each collect, wraps the downstream collector in a JsonActionCollector with the transform and
 * collects the source into it, so every upstream value is handed to that collector rather than
 * directly to downstream.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val source: Flow<Any?>,
    private val transform: WidgetActionHandler
) : Flow<Map<String, Any?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Any?>>) {
        val spoofed =
            JsonActionCollector(
                downstream = collector,
                transformer = transform,
            )
        source.collect(spoofed)
    }
}
