/*
 * Draws a vertical line along the inner left edge of the insets. It implements
 * Function1<DrawScope, Unit>, so an instance can be passed where a DrawScope lambda is expected.
 * All three values are fixed at construction, and each invocation converts them with the scope's
 * density.
 */
package app.startup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class InsetDrawBehind(private val alpha: Float, private val insets: PaddingValues, private val color: Color) :
    Function1<DrawScope, Unit> {
    // Draws a vertical line at the left inset, from the top inset down to the bottom inset
    override operator fun invoke(scope: DrawScope) {
        with(scope) {
            // alpha is used as a width in dp. For example, 1f at density 2 gives a 2px stroke.
            val strokeWidth = alpha.dp.toPx()
            // Left padding is always resolved as left-to-right, so right-to-left layouts still use
            // the left edge. With a top of 24dp, a bottom of 48dp, density 2 and a height of
            // 800px, the line runs from y 48 to y 704.
            drawLine(
                color = color,
                start = Offset(
                    insets.calculateLeftPadding(LayoutDirection.Ltr).toPx(),
                    insets.calculateTopPadding().toPx()
                ),
                end = Offset(
                    insets.calculateLeftPadding(LayoutDirection.Ltr).toPx(),
                    size.height - insets.calculateBottomPadding().toPx()
                ),
                strokeWidth = strokeWidth
            )
        }
    }
}
