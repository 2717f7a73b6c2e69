/*
 * Pairs a prompt with its favorite flag, which may be null.
 */
package app.prompts2

import com.cyridex.lib_prompts.model.Prompt

data class PromptItem(val prompt: Prompt, val isFavorite: Boolean?)
