/*
 * Banner action that carries an assistant prompt to open in chat, together with its source.
 */
package app.banners

import com.cyridex.lib_prompts.model.AssistantPrompt

public data class NavigateToAssistantChatAction(
    val assistantPrompt: AssistantPrompt,
    val source: String
) : BannerBase()
