/*
 * Holds four corner radii as a Transformation; they are checked as non-negative at construction
 * and compared by value. cacheKey joins the class name with the radii in top-left, top-right,
 * bottom-right, bottom-left order, and equals and hashCode use the same four floats.
 */
package unnamed

class CornerRadii(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomRight: Float = 0f,
    val bottomLeft: Float = 0f
) : Transformation {

    val cacheKey: String

    init {
        // NaN also fails this check, since every comparison with NaN is false.
        require(topLeft >= 0f && topRight >= 0f && bottomRight >= 0f && bottomLeft >= 0f) {
            "All radii must be >= 0."
        }
        cacheKey = "${CornerRadii::class.java.name}-$topLeft,$topRight,$bottomRight,$bottomLeft"
    }

    /**
     * CornerRadii(4f) sets all four corners, so its key ends in -4.0,4.0,4.0,4.0.
     */
    constructor(
        radius: Float
    ) : this(
        topLeft = radius,
        topRight = radius,
        bottomRight = radius,
        bottomLeft = radius
    )

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other is CornerRadii -> topLeft == other.topLeft &&
                    topRight == other.topRight &&
                    bottomRight == other.bottomRight &&
                    bottomLeft == other.bottomLeft
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        return result
    }
}
