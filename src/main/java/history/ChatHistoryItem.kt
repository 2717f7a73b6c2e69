package history

/** One chat in the history list: the time of its last message, its id, name, model and assistant. */
data class ChatHistoryItem(
    val date: Long,
    val chatId: String,
    val chatName: String?,
    val model: String?,
    val assistantId: String? = null,
) {
    /** A chat with an assistant of its own (a widget's link opens it as such). */
    fun isAssistant(): Boolean = assistantId != null
}
