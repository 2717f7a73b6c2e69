/*
 * Wraps a slot's content in a Row whose modifier chain applies full width first, then the slot's
 * own modifier, then the default minimum height, then a semantics node that does not merge its
 * descendants.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

// Lays the slot's content out in a full-width, vertically centred row.
internal fun rowContent(style: RowSlot): @Composable () -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .then(style.modifier)
        .defaultMinSize(minHeight = RowDefaults.minHeight)
        .semantics(mergeDescendants = false) {}

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(RowDefaults.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content runs with the RowScope as its receiver, so it can use row-only modifiers
        // such as weight.
        style.content(this)
    }
}
