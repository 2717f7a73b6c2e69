/*
 * Predicate that accepts a prompt only when its id is among the favorite prompt ids.
 */
package assistant.favorites

import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.FavoriteIds

class FavoriteIdsPromptFilter(
    private val ids: FavoriteIds,
) : (AssistantPrompt) -> Boolean {
    override fun invoke(prompt: AssistantPrompt): Boolean {
        // A null id list counts as empty, so every prompt is rejected.
        val favoritePromptIds = ids.promptIds.orEmpty()
        return prompt.id in favoritePromptIds
    }
}
