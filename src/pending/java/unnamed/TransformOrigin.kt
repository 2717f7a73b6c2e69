package unnamed

@kotlin.jvm.JvmInline
value class TransformOrigin internal constructor(val packedValue: Long) {
    companion object {
        /**
         * The transform origin at (0.5, 0.5).
         */
        val Center = TransformOrigin(0.5f, 0.5f)
    }

    /**
     * Horizontal pivot fraction, stored in the high 32 bits of [packedValue].
     */
    val pivotFractionX: Float get() {
        // For Center, both halves hold the bits of 0.5f, 0x3F000000.
        return Float.fromBits((packedValue shr 32).toInt())
    }

    /**
     * Vertical pivot fraction, stored in the low 32 bits of [packedValue].
     */
    val pivotFractionY: Float get() {
        // The mask keeps the low 32 bits, which hold the Y fraction's float bits.
        return Float.fromBits((packedValue and 0xffffffff).toInt())
    }

    override fun toString(): String = "TransformOrigin(packedValue=$packedValue)"
}
