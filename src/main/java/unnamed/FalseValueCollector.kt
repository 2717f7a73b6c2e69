package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that forwards only `false` values to [downstream].
 *
 */
internal class FalseValueCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws for a value that is not a Boolean; true values are dropped.
        if (!(value as Boolean)) {
            downstream.emit(value)
        }
    }
}
