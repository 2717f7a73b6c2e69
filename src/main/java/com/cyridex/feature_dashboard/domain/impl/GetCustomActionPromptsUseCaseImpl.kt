/*
 * Pairs each custom action with its prompt by matching the action's prompt id against the prompts
 * of the first category in the provider's prompts tree.
 */
package com.cyridex.feature_dashboard.domain.impl

import prompts.GetCustomActionPromptsUseCase
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import prompts.PromptsProvider

class GetCustomActionPromptsUseCaseImpl(
    private val provider: PromptsProvider,
) : GetCustomActionPromptsUseCase {

    override suspend operator fun invoke(): Map<CustomAction, Prompt> {
        // This is null when the tree has no categories, and then every action is dropped, which
        // gives an empty map.
        val allCustomActionPrompts =
            provider.getPromptsTree().categories
                .firstOrNull()
                ?.prompts
        // Actions with no matching prompt are skipped, and if several prompts share an id, find
        // keeps the first one.
        return CustomAction.entries
            .mapNotNull { action ->
                val prompt = allCustomActionPrompts
                    ?.find { it.id == action.promptId }

                if (prompt != null) {
                    return@mapNotNull action to prompt
                }
                null
            }
            .toMap()
    }
}
