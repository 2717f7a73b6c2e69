/*
 * Runs one action picked by caseIndex. The value 2 keeps copying the player position into state,
 * and any other value emits once on events.
 */
package app.speech

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class TtsUpdateCoroutine(
    val manager: TtsManager,
    val caseIndex: Int,
) {
    suspend fun run() {
        when (caseIndex) {
            2 -> {
                // Polls the playback position every 100 ms
                while (true) {
                    val playbackPosition = withContext(Dispatchers.Main) {
                        // The position is read on the main thread and cast to Long; the loop ends
                        // only when the calling coroutine is cancelled.
                        PlayerActionCoroutine(manager, 3).run() as Long
                    }
                    manager.state.update { it.copy(currentProgressInMs = playbackPosition) }
                    delay(100L)
                }
            }
            else -> {
                manager.events.emit(Unit)
            }
        }
    }
}
