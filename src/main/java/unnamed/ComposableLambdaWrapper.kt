/*
 * Places the given composable content inside a Box aligned to the top start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun ComposableLambdaWrapper(
    content: @Composable () -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        content()
    }
}
