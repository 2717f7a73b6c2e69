/*
 * Dashboard row for one prompt, keyed in ListItem by the prompt's id.
 */
package app.dashboard

import com.cyridex.lib_prompts.model.Prompt

data class ActionPromptItem(
	val prompt: Prompt,
) : ListItem(prompt.id)
