/*
 * Constant ignores the input list and returns its stored value, while Computed passes the list to
 * its function on every call.
 */
package unnamed

// Sources for resolving values (constant or computed)
sealed class ValueSource {
    abstract fun resolve(anyValues: List<ResolvedValue>): ResolvedValue

    class Constant(val value: ResolvedValue) : ValueSource() {
        override fun resolve(anyValues: List<ResolvedValue>): ResolvedValue = value
        /**
         * Constants compare by their value. Computed keeps identity equality, so two instances
         * with the same function are unequal.
         */
        override fun equals(other: Any?): Boolean = other is Constant && other.value == value
        override fun hashCode(): Int = value.hashCode()
    }

    class Computed(val function: (List<ResolvedValue>) -> ResolvedValue) : ValueSource() {
        override fun resolve(anyValues: List<ResolvedValue>): ResolvedValue = function(anyValues)
    }
}
