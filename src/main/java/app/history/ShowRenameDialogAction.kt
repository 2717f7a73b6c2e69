/*
 * Requests the rename dialog for the chat with this id.
 */
package app.history

data class ShowRenameDialogAction(
    val chatId: String,
) : HistoryAction()
