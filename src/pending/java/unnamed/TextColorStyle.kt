/*
 * Wraps a single specified Color as a TextForegroundStyle with no brush, taking alpha and color
 * from it; construction rejects the unspecified color value.
 */
package unnamed

data class ColorStyle(val value: Color) : TextForegroundStyle {
    override val brush: Brush? get() = null

    override val alpha: Float get() = value.alpha

    override val color: Color get() = value

    init {
        // 16 is the packed value of an unspecified color
        if (value.value == 16UL) {
            throwIllegalArgumentException(
                "ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead."
            )
        }
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
