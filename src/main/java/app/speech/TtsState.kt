/*
 * Immutable snapshot of playback that TtsManager publishes through its state flow.
 */
package app.speech

data class TtsState(
    val ttsStatus: TtsStatus = TtsStatus.INITIAL,
    val text: String = "",
    val currentProgressInMs: Long = 0L,
    val newAmplitude: Pair<Int, Float>? = null,
)
