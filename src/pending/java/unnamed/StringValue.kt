/*
 * Wraps a string as a ValueSource2 that compares by content.
 */
package unnamed

class StringValue(override val value: String) : ValueSource2<String> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    /**
     * Returns the bare string, so "$x" gives the text itself with no wrapper name.
     */
    override fun toString(): String {
        return value
    }
}
