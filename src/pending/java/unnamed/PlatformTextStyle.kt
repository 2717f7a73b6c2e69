/*
 * Pairs an optional span style with an optional paragraph StateItem. The public constructor sets
 * only the paragraph part, from includeFontPadding, which defaults to false. The internal one uses
 * a default StateItem, and both leave spanStyle null. equals and hashCode compare both parts with
 * null-safe checks, and a null part hashes as zero.
 */
package unnamed

class PlatformTextStyle(
    spanStyle: SpanStyle?,
    paragraphSyle: StateItem?,
) {
    constructor(includeFontPadding: Boolean = false) : this(
        spanStyle = null,
        paragraphSyle = StateItem(includeFontPadding = includeFontPadding),
    )

    internal constructor() : this(
        spanStyle = null,
        paragraphSyle = StateItem(),
    )

    val spanStyle: SpanStyle? = spanStyle
    val paragraphStyle: StateItem? = paragraphSyle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformTextStyle) return false
        if (paragraphStyle != other.paragraphStyle) return false
        if (spanStyle != other.spanStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = spanStyle?.hashCode() ?: 0
        result = 31 * result + (paragraphStyle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlatformTextStyle(spanStyle=$spanStyle, paragraphSyle=$paragraphStyle)"
    }
}
