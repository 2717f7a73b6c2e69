package usecases

import com.cyridex.lib_prompts.model.Prompt

/** The prepared questions offered under a file chat's file. */
interface GetFileActionPromptsUseCase {
    suspend operator fun invoke(): List<Prompt>
}
