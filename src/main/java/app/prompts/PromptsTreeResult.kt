/*
 * Wraps a PromptsTree in a single-field result value.
 */
package app.prompts

import com.cyridex.lib_prompts.model.PromptsTree

data class PromptsTreeResult(val promptsTree: PromptsTree)
