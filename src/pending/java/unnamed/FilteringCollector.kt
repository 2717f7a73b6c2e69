/*
 * Forwards to downstream only the values whose name() equals expectedKey, and drops the rest.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val expectedKey: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a NamedEvent makes this cast throw.
        if ((value as NamedEvent).name() == expectedKey) {
            downstream.emit(value)
        }
    }
}
