/*
 * An action to open chat for an assistant prompt, together with a source string.
 */
package app.billing4

import com.cyridex.lib_prompts.model.AssistantPrompt

data class NavigateToAssistantChatAction(
    val assistantPrompt: AssistantPrompt,
    val source: String,
) : DashboardDiscoveryAction()
