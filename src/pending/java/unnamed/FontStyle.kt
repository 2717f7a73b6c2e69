/*
 * Int-backed font style with two named values, Normal 0 and Italic 1. toString prints Invalid for
 * any other number.
 */
package unnamed

@JvmInline
value class FontStyle @InternalStyleApi private constructor(val value: Int) {
    override fun toString(): String = when (value) {
        Normal.value -> "Normal"
        Italic.value -> "Italic"
        else -> "Invalid"
    }

    companion object {
        val Normal: FontStyle = FontStyle(0)
        val Italic: FontStyle = FontStyle(1)
    }
}
