/*
 * Chat navigation action holding one text string, with data-class equality.
 */
package app.main.screen

data class NavigateToSummaryByPhotoChatAction(
    val text: String,
) : ChatNavigationAction()
