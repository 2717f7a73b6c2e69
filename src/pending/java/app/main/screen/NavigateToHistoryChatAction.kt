/*
 * Chat navigation action carrying the chatId of the chat to open.
 */
package app.main.screen

data class NavigateToHistoryChatAction(
    val chatId: String,
) : ChatNavigationAction()
