/*
 * Requests the delete dialog for the chat with this id.
 */
package app.history

data class ShowDeleteDialogAction(
    val chatId: String,
) : HistoryAction()
