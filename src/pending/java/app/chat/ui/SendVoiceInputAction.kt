/*
 * Chat action holding one text string, compared by value as a data class.
 */
package app.chat.ui

internal data class SendVoiceInputAction(val text: String) : ChatAction()
