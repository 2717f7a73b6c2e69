/*
 * List item that wraps a prompt together with its favorite flag.
 */
package app.feature.items

import com.cyridex.lib_prompts.model.Prompt

data class PromptItem(
    val prompt: Prompt,
    val isFavorite: Boolean
) : Item
