/*
 * Chat action with input text and two flags, defaulting to an empty string and false.
 */
package app.chat3

data class SetInputAction(
    val text: String = "",
    val animateBorder: Boolean = false,
    val activateInput: Boolean = false
) : ChatAction()
