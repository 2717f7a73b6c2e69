/*
 * Chat action wrapping a single text string, compared by value as a data class.
 */
package app.chat3

data class ShareAction(
    val text: String
) : ChatAction()
