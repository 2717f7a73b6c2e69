/*
 * Immutable value that pairs a resolved selection handle with its position, anchor and visibility.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

data class SelectionHandleInfo(
    val handle: ResolvedHandle,
    val position: Offset,
    val anchor: SelectionOffset,
    val visible: Boolean,
)
