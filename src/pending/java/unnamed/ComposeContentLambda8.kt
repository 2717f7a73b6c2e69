/*
 * Composable callable that shows the content lambda, given the item provider, inside a Box aligned
 * top-start whose modifier ScreenModifierFactory builds from the screen controller.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class ComposeContentLambda8(
    val stateHolder: ScreenController,
    val content: ComposableLambda3,
    val itemProvider: ItemProvider
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.composed(factory = ScreenModifierFactory(stateHolder)),
            contentAlignment = Alignment.Companion.TopStart,
            content = { content(itemProvider) },
        )
    }
}
