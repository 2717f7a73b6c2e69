/*
 * Stacks the caller's content vertically, centering each child horizontally and packing children
 * from the top, with no modifier applied to the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Lays out [content] in a column.
 */
@Composable
fun ContentWrapper(
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Content runs with the column's ColumnScope as receiver.
        content()
    }
}
