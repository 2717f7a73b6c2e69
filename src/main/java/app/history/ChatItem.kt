/*
 * One chat's row data for the history list, keyed by chatId.
 */
package app.history

data class ChatItem(
    override val chatId: String,
    val name: String,
    val formattedDate: String,
    val isTranslator: Boolean,
    val isAssistant: Boolean,
) : HistoryItem(chatId)
