/*
 * Waits for the delay read from the owner's timing local, then fires onTimeout, gives standard
 * feedback when enabled, marks the owner timed out, and cancels and clears the press job and press
 * state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShutdownCoroutine(private val owner: DelayedHost) {
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        val c = (Coroutines.localValue(owner, NodeLocals.timing) as SizeProvider).getHeight()
        delay(c)
        owner.onTimeout?.invoke()
        if (owner.feedbackEnabled) {
            val hRef = (Coroutines.localValue(owner, NodeLocals.feedback) as WidgetState)
            hRef.perform(FeedbackType.standard)
        }
        owner.timedOut = true
        owner.pressJob?.let {
            it.cancel(null)
        }
        owner.pressJob = null
        owner.pressState = null
    }
}
