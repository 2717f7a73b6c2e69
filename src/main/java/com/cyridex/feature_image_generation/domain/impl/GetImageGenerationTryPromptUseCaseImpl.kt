/*
 * Finds the image-generation prompt. Each call loads the provider's prompt tree again, searches it
 * by the IMAGE_GENERATION custom action's prompt id, and returns findPrompt's nullable result.
 */
package com.cyridex.feature_image_generation.domain.impl

import usecases.GetImageGenerationTryPromptUseCase
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.findPrompt
import prompts.PromptsProvider

internal class GetImageGenerationTryPromptUseCaseImpl(
    private val promptsProvider: PromptsProvider,
) : GetImageGenerationTryPromptUseCase {
    override suspend fun invoke(): Prompt? {
        return promptsProvider
            .getPromptsTree()
            .findPrompt(CustomAction.IMAGE_GENERATION.promptId)
    }
}
