/*
 * A PromptAction that carries only its text, so equality compares that text.
 */
package app.chat.ui

data class MakeItLongerAction(override val text: String) : PromptAction()
