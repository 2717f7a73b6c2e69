package unnamed

import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Pause in milliseconds before handleWhatsNewItem runs; cancellation during it skips the call.
 */
private const val DELAY_BEFORE_SUBMIT_MS = 200L

// Waits briefly, then hands [state] to the view model.
internal fun MainScreenViewModel.delayedSubmitBlock(state: WhatsNewItem): suspend CoroutineScope.() -> Unit = {
    delay(DELAY_BEFORE_SUBMIT_MS)
    handleWhatsNewItem(state)
}
