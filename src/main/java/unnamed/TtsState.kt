package unnamed

/** The chat's read-aloud state. */
data class TtsState(
    val isPlaying: Boolean = false,
)
