/*
 * Dashboard action whose only data is the Prompt it passes on.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class NavigateToPromptChatAction(
	val prompt: Prompt,
) : DashboardAction()
