package unnamed

/**
 * Defines text indentation for different text lines.
 *
 * @param firstLine indent for the first line of the paragraph.
 * @param restLine indent to be used for lines other than first one.
 */
class TextIndent(
    val firstLine: TextUnit = 0.sp,
    val restLine: TextUnit = 0.sp,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        if (firstLine != other.firstLine) return false
        if (restLine != other.restLine) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, matching the two fields compared in equals.
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }

    companion object {
        /**
         * Shared zero indent; equals compares values, so any TextIndent with both indents at 0.sp
         * equals this.
         */
        val None = TextIndent()
    }
}
