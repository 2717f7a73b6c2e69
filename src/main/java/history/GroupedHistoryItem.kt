package history

/**
 * Chats shown together under one group title.
 */
data class GroupedHistoryItem(
    val groupTitle: String,
    val chats: List<Any>,
)
