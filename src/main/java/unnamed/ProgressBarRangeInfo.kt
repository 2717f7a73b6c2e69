/*
 * Holds a progress value with its float range and step count, compared and hashed by all three
 * fields.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val range: ClosedFloatingPointRange<Float>,
    val steps: Int = 0
) {

    /**
     * NaN is rejected because equals compares current with !=, and NaN never equals itself, so an
     * instance holding it would not equal itself.
     */
    init {
        require(
            current.isNaN().not()
        ) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false
        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String =
        "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"

    companion object {
        val Zero = ProgressBarRangeInfo(0f, 0f..0f)
    }
}
