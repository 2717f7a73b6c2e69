/*
 * Prompt action variant that supplies its text by overriding the parent's property.
 */
package app.chat.ui

internal data class RegenerateAction(override val text: String) : PromptAction()
