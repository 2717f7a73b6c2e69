package unnamed

/** Whether answers offer the chat settings under them; no config key of this version turns it on. */
class AnswerSettings {
    fun isEnabled(): Boolean = false
}
