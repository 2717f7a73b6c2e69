/*
 * Wraps two Ints packed into one Long, the first in the high 32 bits and the second in the low 32,
 * with static helpers that work on raw Longs without wrapping them; equality and hashing use the
 * Long alone.
 */
package unnamed

class PackedIntPair private constructor(val packedValue: Long) {

    companion object {
        @JvmStatic
        fun of(packed: Long): PackedIntPair = PackedIntPair(packed)

        const val UNSPECIFIED: Long = 9223372034707292159L

        /**
         * Mask bit 1 takes the high half from packed instead of x, and bit 2 takes the low half
         * instead of y; mask 2 therefore keeps x and uses packed's low Int.
         */
        @JvmStatic
        fun copy(x: Int, y: Int, mask: Int, packed: Long): Long =
            ((if ((mask and 2) != 0) (packed and 0xFFFFFFFFL).toInt() else y).toLong() and 0xFFFFFFFFL) or
                ((if ((mask and 1) != 0) (packed shr 32).toInt() else x).toLong() shl 32)

        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second

        /**
         * Halves are subtracted separately as Ints with wrap-around, and the low result is masked
         * so its sign cannot reach the high half: (5, 3) minus (2, 7) gives (3, -4).
         */
        @JvmStatic
        fun minus(value: Long, other: Long): Long =
            ((((value shr 32).toInt()) - ((other shr 32).toInt())).toLong() shl 32) or
                ((((value and 0xFFFFFFFFL).toInt()) - ((other and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun plus(value: Long, other: Long): Long =
            ((((value shr 32).toInt()) + ((other shr 32).toInt())).toLong() shl 32) or
                ((((value and 0xFFFFFFFFL).toInt()) + ((other and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun toText(packed: Long): String =
            Exceptions2.appendAndBuild(
                StringBuilder("(").append((packed shr 32).toInt()).append(", "),
                (packed and 0xFFFFFFFFL).toInt(),
                ')',
            )
    }

    override fun equals(other: Any?): Boolean {
        if (other is PackedIntPair) {
            return packedValue == other.packedValue
        }
        return false
    }

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = toText(packedValue)
}
