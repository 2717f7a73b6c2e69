package unnamed

/**
 * A size used for text, such as a font size or a line height, tagged with its [TextUnitType].
 *
 * The unit is encoded in bits 32 to 39 of [rawValue], the value is encoded as [Float] bits
 * in the 32 least significant bits.
 */
@JvmInline
value class TextUnit internal constructor(
    private val rawValue: Long
) {
    /**
     * Unit of this [TextUnit].
     */
    val type: TextUnitType
        get() = TextUnitTypes[((rawValue and 0xFF_0000_0000L) ushr 32).toInt()]

    /**
     * Size of this [TextUnit], without its unit.
     */
    val value: Float
        get() = Float.fromBits((rawValue and 0xFFFF_FFFFL).toInt())

    /**
     * Returns true if the [TextUnit] is specified in em units
     */
    val isEm: Boolean
        get() = (rawValue and 0xFF_0000_0000L) == 0x2_0000_0000L

    override fun toString(): String {
        return when (type) {
            TextUnitType.Unspecified -> "Unspecified"
            // A value of 16f prints as "16.0.sp", the value followed by the unit.
            TextUnitType.Sp -> "$value.sp"
            TextUnitType.Em -> "$value.em"
            else -> "Invalid"
        }
    }

    /**
     * The array order must match the unit bits. isEm tests bit value 2, which is Em's index.
     */
    public companion object {
        // Indexed by the unit bits of the raw value.
        private val TextUnitTypes = arrayOf(TextUnitType.Unspecified, TextUnitType.Sp, TextUnitType.Em)

        /**
         * A [TextUnit] with neither a unit nor a value.
         */
        val Unspecified: TextUnit = pack(0L, Float.NaN)
    }
}
