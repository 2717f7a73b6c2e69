/*
 * Requests opening a chat; chatId may be null here.
 */
package app.history

data class NavigateToChatAction(
    val chatId: String?,
    val source: String,
    val isAssistant: Boolean,
) : HistoryAction()
