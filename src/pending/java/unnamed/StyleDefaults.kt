/*
 * Supplies row layout policies. One shared instance covers the default arrangement with start
 * alignment, and other pairs are remembered per composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object StyleDefaults {
    val defaults = RowLayoutPolicy(AlignmentFactory.Default, Alignments.HORIZONTAL_START)

    @Composable
    fun rememberStyle(alignment: MainAxisArrangement, crossAlignment: CrossAxisAlignment): RowLayoutPolicy {
        // The default pair skips remember and returns the shared object. Any other pair gets a new
        // policy only when either key changes.
        if (alignment == AlignmentFactory.Default) {
            if (crossAlignment == Alignments.HORIZONTAL_START) {
                return defaults
            }
        }
        return remember(alignment, crossAlignment) { RowLayoutPolicy(alignment, crossAlignment) }
    }
}
