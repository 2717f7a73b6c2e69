package history

/** One chat in the history list: the time of its last message, its id, name and model. */
data class ChatHistoryItem(
    val date: Long,
    val chatId: String,
    val chatName: String?,
    val model: String?,
)
