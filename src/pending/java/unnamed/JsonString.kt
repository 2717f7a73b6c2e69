/*
 * Wraps JSON text as a ContentSource whose equality and hash depend only on that string, so
 * instances with identical text compare equal.
 */
package unnamed

class JsonString private constructor(
    val jsonString: String
) : ContentSource {
    override fun equals(other: Any?): Boolean {
        return if (other is JsonString) {
            this.jsonString == other.jsonString
        } else false
    }

    override fun hashCode(): Int = jsonString.hashCode()

    override fun toString(): String {
        return "JsonString(jsonString=$jsonString)"
    }

}
