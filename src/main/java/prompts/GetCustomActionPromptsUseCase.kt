package prompts

import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt

/** The prompt behind each custom action that the prompts tree holds. */
interface GetCustomActionPromptsUseCase {
    suspend operator fun invoke(): Map<CustomAction, Prompt>
}
