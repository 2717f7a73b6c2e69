/*
 * Chat navigation action carrying only the textId string it targets.
 */
package app.main.screen

data class NavigateToFileChatAction(
    val textId: String,
) : ChatNavigationAction()
