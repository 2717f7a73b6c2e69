package app.errors

import app.speech.TtsManager
import app.speech.TtsStatus
import kotlinx.coroutines.flow.update

/** After a playback error with [errorCode]: the state shows the error and the events flow tells the screen. */
class PlaybackErrorTask(val manager: TtsManager, val errorCode: Int) {
    suspend fun run() {
        manager.state.update { it.copy(ttsStatus = TtsStatus.ERROR, currentProgressInMs = 0L) }
        manager.events.emit(Unit)
    }
}
