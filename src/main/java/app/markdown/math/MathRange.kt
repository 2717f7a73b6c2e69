/*
 * One formula found in the text, with its position and kind.
 */
package app.markdown.math

import kotlin.ranges.IntRange

data class MathRange(
    val id: String,
    val latex: String,
    val range: IntRange,
    val isBlock: Boolean
)
