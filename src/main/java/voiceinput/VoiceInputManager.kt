package voiceinput

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Speech to text for the voice input sheet: follows the lifecycle that it observes (the recognizer
 * lives from its create to its destroy), emits the recognized text and the recognizer's error codes.
 */
interface VoiceInputManager : DefaultLifecycleObserver {
    val partialResults: MutableSharedFlow<String>
    val finalResults: MutableSharedFlow<Int>

    fun startListening(language: String)

    fun stopListening()
}
