/*
 * Waits 200 milliseconds, then sends the view model a navigation action for the stored image Uri.
 * Mode 0 sends NavigateToOcrAction, and every other mode sends NavigateToImageTransformAction.
 */
package app.chat3

import android.net.Uri
import kotlinx.coroutines.delay

/** Delayed navigation lambda for ChatViewModel actions. */
class DelayedNavigationTask(
    private val vm: ChatViewModel,
    private val imageUri: Uri,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        // If the calling coroutine is cancelled during this suspension, no action is sent.
        delay(200)
        when (mode) {
            0 -> vm.sendAction(
                NavigateToOcrAction(
                    imageUri
                )
            )

            else -> vm.sendAction(
                NavigateToImageTransformAction(imageUri)
            )
        }
    }
}
