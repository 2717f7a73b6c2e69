/*
 * Wraps a string as a Qualifier whose equality, hash and text form all come from that string, so
 * equal strings give interchangeable keys.
 */
package app.qualifier

/**
 * Qualify an instance through a String.
 */
class StringQualifier(override val value: String) : Qualifier {

    /**
     * Only another StringQualifier with an equal value matches.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is StringQualifier -> false
            value != other.value -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String = value
}
