/*
 * Chat action carrying one URL string; data class equality compares that string.
 */
package app.chat3

data class OpenUrlAction(
    val url: String
) : ChatAction()
