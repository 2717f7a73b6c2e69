/*
 * A PromptAction whose sole state is its overriding text value.
 */
package app.chat.ui

data class MakeItShorterAction(override val text: String) : PromptAction()
