/*
 * Supplies an optional Prompt through a suspending call.
 */
package usecases

import com.cyridex.lib_prompts.model.Prompt

interface GetImageGenerationTryPromptUseCase {
    suspend operator fun invoke(): Prompt?
}
