/*
 * Calls onChange for an emitted string only when it differs from latestValue's current value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctValueCollector(
    private val onChange: (String) -> Unit,
    private val latestValue: StateValue
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (value != latestValue.value) onChange(value)
    }
}
