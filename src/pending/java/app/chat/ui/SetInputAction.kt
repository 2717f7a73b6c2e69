/*
 * Chat action carrying a text value; equal texts give equal actions.
 */
package app.chat.ui

internal data class SetInputAction(val text: String) : ChatAction()
