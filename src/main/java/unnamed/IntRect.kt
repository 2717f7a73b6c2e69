/*
 * Integer rectangle kept as four edges, printable in LTRB form and packable into one Long.
 */
package unnamed

data class IntRect(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
) {

    fun width() = right - left

    override fun toString(): String =
        "IntRect.fromLTRB($left, $top, $right, $bottom)"

    fun toPacked(): Long {

        val l = left.toLong()

        val t = top.toLong()

        // Left fills the high 32 bits; top is masked so a negative value cannot overwrite them.
        return (l shl 32) or (t and 0xFFFFFFFFL)

    }

    companion object {

        val ZERO =

            IntRect(

                left = 0,

                top = 0,

                right = 0,

                bottom = 0

            )

    }
}
