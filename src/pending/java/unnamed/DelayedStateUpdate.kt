/*
 * Waits five seconds, then replaces only feedbackState in the view model's state with newStatus.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun CreativeLabDetailViewModel.delayedStateUpdate(newStatus: FeedbackState) {
    delay(5000L)
    stateFlow().update { it.copy(feedbackState = newStatus) }
}
