/*
 * Builds the dashboard's action prompts from three provider trees: custom actions from the first
 * category of the prompts tree, discover actions from the first dashboard category, and the action
 * prompts tree unchanged.
 */
package com.cyridex.feature_dashboard.domain.impl

import prompts.ActionPrompts
import prompts.LoadActionPromptsUseCase
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_router.features.ControllableFeature
import prompts.PromptsProvider
import featureswitch.FeatureSwitcher

class LoadActionPromptsUseCaseImpl(
    private val provider: PromptsProvider,
    private val featureSwitcher: FeatureSwitcher,
) : LoadActionPromptsUseCase {
    override suspend operator fun invoke(): ActionPrompts {
        // This stays null when the prompts tree has no categories, and copy keeps the category's
        // other fields while only its prompts are replaced.
        val customActions = provider
            .getPromptsTree()
            .categories
            .firstOrNull()
            ?.let { category ->
                category.copy(
                    // The image generation prompt is hidden while that feature is disabled
                    prompts = category.prompts.filter { prompt ->
                        featureSwitcher.isEnabled(ControllableFeature.IMAGE_GENERATION) || prompt.id != CustomAction.IMAGE_GENERATION.promptId
                    },
                )
            }
        // When the dashboard tree has no categories, this becomes an empty list rather than null,
        // unlike customActions.
        val discoverActions = provider
            .getDashboardPromptsTree()
            .categories
            .firstOrNull()
            ?.prompts
            ?: emptyList()
        val categoriesTree = provider.getActionPromptsTree()
        return ActionPrompts(
            customActions = customActions,
            discoverActions = discoverActions,
            categoriesTree = categoriesTree,
        )
    }
}
