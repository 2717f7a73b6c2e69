/*
 * Wraps an Int placement code; two instances are equal exactly when their codes match, and
 * toString names the code or prints Invalid for anything outside 1 to 6.
 */
package unnamed

class Placement private constructor(val value: Int) {

    override fun equals(other: Any?): Boolean {
        return other is Placement && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return when (value) {
            ABOVE -> "Above"
            BELOW -> "Below"
            LEFT -> "Left"
            RIGHT -> "Right"
            START -> "Start"
            END -> "End"
            else -> "Invalid"
        }
    }

    companion object {
        const val ABOVE = 1
        const val BELOW = 2
        const val LEFT = 3
        const val RIGHT = 4
        const val START = 5
        const val END = 6
    }
}
