/*
 * Holds seven float dimensions for markdown rendering (dividers, code backgrounds, block quotes,
 * tables) as an immutable value with field-wise equality, hashing and a readable string.
 */
package unnamed

class MarkdownDimens(
    val dividerThickness: Float,
    val codeBackgroundCornerSize: Float,
    val blockQuoteThickness: Float,
    val tableMaxWidth: Float,
    val tableCellWidth: Float,
    val tableCellPadding: Float,
    val tableCornerSize: Float,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MarkdownDimens) return false

        // Fields are compared through FloatHolder.areEqual in declaration order, returning false
        // at the first mismatch.
        if (!FloatHolder.areEqual(dividerThickness, other.dividerThickness)) return false
        if (!FloatHolder.areEqual(codeBackgroundCornerSize, other.codeBackgroundCornerSize)) return false
        if (!FloatHolder.areEqual(blockQuoteThickness, other.blockQuoteThickness)) return false
        if (!FloatHolder.areEqual(tableMaxWidth, other.tableMaxWidth)) return false
        if (!FloatHolder.areEqual(tableCellWidth, other.tableCellWidth)) return false
        if (!FloatHolder.areEqual(tableCellPadding, other.tableCellPadding)) return false
        if (!FloatHolder.areEqual(tableCornerSize, other.tableCornerSize)) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field's hash with the multiplier 31 in declaration order; with only two
        // fields a and b this would be 31 * a.hashCode() + b.hashCode().
        var result = dividerThickness.hashCode()
        result = 31 * result + codeBackgroundCornerSize.hashCode()
        result = 31 * result + blockQuoteThickness.hashCode()
        result = 31 * result + tableMaxWidth.hashCode()
        result = 31 * result + tableCellWidth.hashCode()
        result = 31 * result + tableCellPadding.hashCode()
        result = 31 * result + tableCornerSize.hashCode()
        return result
    }

    override fun toString(): String {
        // Each value is rendered through FloatHolder.format under the label DefaultMarkdownDimens.
        return "DefaultMarkdownDimens(" +
            "dividerThickness=${FloatHolder.format(dividerThickness)}, " +
            "codeBackgroundCornerSize=${FloatHolder.format(codeBackgroundCornerSize)}, " +
            "blockQuoteThickness=${FloatHolder.format(blockQuoteThickness)}, " +
            "tableMaxWidth=${FloatHolder.format(tableMaxWidth)}, " +
            "tableCellWidth=${FloatHolder.format(tableCellWidth)}, " +
            "tableCellPadding=${FloatHolder.format(tableCellPadding)}, " +
            "tableCornerSize=${FloatHolder.format(tableCornerSize)}" +
            ")"
    }
}
