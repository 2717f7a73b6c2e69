/*
 * Wraps a priority level as a value type whose equality and hash use the level, and whose text
 * form comes from nameOf.
 */
package unnamed

class Priority private constructor(
    val level: Int
) {
    companion object {
        const val LOW = 0x1
        const val MEDIUM = 0x2
        const val HIGH = 0x3

        /**
         * Unlisted values, such as 4, give "Unknown", and 0 gives "None", so
         * Priority.of(2).toString() is "Medium".
         */
        fun nameOf(value: Int): String = when (value) {
            0 -> "None"
            LOW -> "Low"
            MEDIUM -> "Medium"
            HIGH -> "High"
            else -> "Unknown"
        }

        fun of(level: Int) = Priority(level)
    }

    override fun equals(other: Any?): kotlin.Boolean {
        return other is Priority && level == other.level
    }

    override fun hashCode() = level.hashCode()
    override fun toString() = Priority.nameOf(level)
}
