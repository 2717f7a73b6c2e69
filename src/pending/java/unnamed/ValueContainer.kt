/*
 * Serialized value that stores the given value's toString text and whether it must be escaped when
 * printed. Equality and hashing use only those two. The optional inline descriptor must be inline
 * if given, else construction throws IllegalArgumentException.
 */
package unnamed

class ValueContainer(value: Any, private val escaped: Boolean, private val inlineClass: SerialDescriptor? = null) : SerializedStringValue() {
    private val valueString: String

    init {
        valueString = value.toString()
        if (inlineClass != null) {
            require(inlineClass.isInline) { "Failed requirement." }
        }
    }

    override val value: String
        get() = valueString

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValueContainer

        if (escaped != other.escaped) return false
        if (valueString != other.valueString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = escaped.hashCode()
        result = 31 * result + valueString.hashCode()
        return result
    }

    override fun toString(): String {
        var result = valueString
        // The escaped form is built fresh from the stored text on each call.
        if (escaped) {
            result = buildString {
                appendEscaped(result)
            }
        }
        return result
    }
}
