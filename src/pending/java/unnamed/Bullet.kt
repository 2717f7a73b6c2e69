package unnamed

/**
 * Style object for a bulleted list.
 *
 * @param shape The shape for the bullet point.
 * @param width Width of the bullet.
 * @param height Height of the bullet.
 * @param padding Distance between a bullet and a list item.
 * @param brush A brush to draw the bullet with.
 * @param alpha Controls the opacity of the bullet.
 * @param drawStyle Controls how the bullet is drawn.
 * @constructor Create a new Bullet.
 */
class Bullet(
    val shape: Shape,
    val width: TextUnit,
    val height: TextUnit,
    val padding: TextUnit,
    val brush: Brush? = null,
    val alpha: Float = Float.NaN,
    val drawStyle: DrawStyle = Fill
) : TextAnnotation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bullet) return false
        if (shape != other.shape) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (padding != other.padding) return false
        if (brush != other.brush) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (drawStyle != other.drawStyle) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined in the same order equals compares them, multiplying by 31 at each
        // step.
        var result = shape.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + padding.hashCode()
        // A null brush contributes 0.
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + alpha.hashCode()
        result = 31 * result + drawStyle.hashCode()
        return result
    }

    override fun toString(): String {
        // Width and height are printed together as the size.
        return "Bullet(shape=$shape, size=($width, $height), padding=$padding, brush=$brush, alpha=$alpha, drawStyle=$drawStyle)"
    }

    /**
     * Default is a 0.25em rectangle placed 0.25em from the item, with no brush, NaN alpha and
     * Fill.
     */
    public companion object {
        /**
         * Default bullet styling.
         */
        val Default = Bullet(
            shape = RectangleShape,
            width = 0.25.em,
            height = 0.25.em,
            padding = 0.25.em,
        )
    }
}
