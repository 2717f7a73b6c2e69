package app.speech

/** What reads aloud: the device's TextToSpeech, or the AI backend's speech. */
enum class TtsEngineType {
    NATIVE,
    OPEN_AI,
}
