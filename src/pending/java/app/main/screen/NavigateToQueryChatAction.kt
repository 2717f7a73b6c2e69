/*
 * Chat navigation action holding one query string, with value equality.
 */
package app.main.screen

data class NavigateToQueryChatAction(
    val query: String,
) : ChatNavigationAction()
