/*
 * Chat action holding the text to share, with equality by value.
 */
package app.chat.ui

internal data class ShareAction(val text: String) : ChatAction()
