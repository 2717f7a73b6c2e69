/*
 * Chat action carrying the text that a copy request refers to.
 */
package app.chat3

data class CopyAction(val text: String) : ChatAction()
