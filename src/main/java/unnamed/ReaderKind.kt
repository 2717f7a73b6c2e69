/*
 * Wraps an Int bit mask in an inline class, and NONE holds mask zero.
 */
package unnamed

@JvmInline
value class ReaderKind private constructor(private val mask: Int) {

    override fun toString(): String {
        return "ReaderKind(mask=$mask)"
    }

    companion object {
        val NONE = ReaderKind(0)
    }
}
