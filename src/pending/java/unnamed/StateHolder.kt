/*
 * Holds keyed values in insertion order and mirrors each write into any state flow registered for
 * that key.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder(initialValues: Map<String, Any?> = emptyMap()) {
    val values: LinkedHashMap<String, Any?> = LinkedHashMap(initialValues)
    val keyHandles = LinkedHashMap<String, Any?>()
    val stateFlows = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val keyFlows = LinkedHashMap<String, MutableStateFlow<Any?>>()
    val keyRegistry = StateSaver(this, 5)

    /**
     * Keys with no registered flow only change the values map.
     */
    fun set(value: Any?, key: String) {
        values[key] = value
        stateFlows[key]?.value = value
        keyFlows[key]?.value = value
    }
}
