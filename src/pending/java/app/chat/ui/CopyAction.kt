/*
 * Chat action carrying the text that a copy refers to.
 */
package app.chat.ui

data class CopyAction(
    val text: String,
) : ChatAction()
