/*
 * Chat navigation action holding one Prompt, with data-class value equality.
 */
package app.main.screen

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToPromptChatAction(
    val prompt: Prompt,
) : ChatNavigationAction()
