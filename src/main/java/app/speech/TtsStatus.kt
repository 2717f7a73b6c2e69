package app.speech

/** Where reading aloud stands. */
enum class TtsStatus {
    INITIAL,
    PREPARING,
    READY,
    PLAYING,
    PAUSED,
    COMPLETED,
    ERROR,
}
