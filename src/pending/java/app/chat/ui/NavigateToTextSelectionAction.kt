/*
 * A ChatAction carrying a plain text string as its sole data.
 */
package app.chat.ui

data class NavigateToTextSelectionAction(val text: String) : ChatAction()
