/*
 * Pairs an assistant prompt with a flag saying whether it is a favorite.
 */
package unnamed

import com.cyridex.lib_prompts.model.AssistantPrompt

public data class AssistantPromptListItem(
    val prompt: AssistantPrompt,
    val isFavorite: Boolean,
)
