package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector that passes on [BooleanItem.TRUE] for `true` values and drops `false` values.
 *
 * @property downstream The downstream flow collector that will receive the filtered emissions.
 */
class BooleanFilterCollector(
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    /**
     * Emits `BooleanItem.TRUE` to the downstream collector for `true` values and nothing for `false` values.
     *
     * @param value The value to be emitted, expected to be a `Boolean`.
     * @throws ClassCastException if the value is not a `Boolean`.
     */
    override suspend fun emit(value: Any?) {
        (value as Boolean).let {
            // false is dropped, so downstream only ever receives BooleanItem.TRUE. A non-Boolean
            // value fails at the cast first.
            if (value) downstream.emit(BooleanItem.TRUE)
        }
    }
}
