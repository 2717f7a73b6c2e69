/*
 * Dashboard action that carries a single Prompt in its covering field.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class GetSummaryByPhotoAction(
	val covering: Prompt,
) : DashboardAction()
