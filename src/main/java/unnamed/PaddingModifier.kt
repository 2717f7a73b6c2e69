/*
 * Measures one child with constraints shrunk by the rounded padding totals, then reports a size
 * grown back by those totals within the incoming bounds and places the child at the start and top
 * offsets.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingModifier(
    var start: Dp = 0.dp,
    var top: Dp = 0.dp,
    var end: Dp = 0.dp,
    var bottom: Dp = 0.dp,
    var rtlAware: Boolean,
) : Modifier.Node(), LayoutModifierNode {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Each side is rounded on its own, so at density 1, a start of 1.5dp and an end of 1.5dp
        // give 2 + 2 = 4 px, not 3.
        val horizontal = start.roundToPx() + end.roundToPx()
        val vertical = top.roundToPx() + bottom.roundToPx()
        // offset subtracts the padding from the minimum and maximum sizes, and the minimums are
        // kept at zero or more.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // constrainWidth clamps the padded width back into the parent's range, so padding wider
        // than maxWidth is cut off rather than overflowing.
        val width = constraints.constrainWidth(placeable.width + horizontal)
        val height = constraints.constrainHeight(placeable.height + vertical)
        return layout(width, height) {
            // placeRelative mirrors the x offset in right-to-left layouts, so start padding lands
            // on the right, while place always measures from the left edge.
            if (rtlAware) {
                placeable.placeRelative(start.roundToPx(), top.roundToPx())
            } else {
                placeable.place(start.roundToPx(), top.roundToPx())
            }
        }
    }
}
