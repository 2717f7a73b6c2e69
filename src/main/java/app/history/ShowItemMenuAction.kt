/*
 * Requests the item menu for the chat with this id.
 */
package app.history

data class ShowItemMenuAction(
    val chatId: String,
) : HistoryAction()
