package prompts

import com.cyridex.lib_prompts.model.PromptsTree

/** The prompts that the app offers, as one tree of categories. */
interface PromptsProvider {
    suspend fun getPromptsTree(): PromptsTree

    suspend fun getDashboardPromptsTree(): PromptsTree

    suspend fun getActionPromptsTree(): PromptsTree
}
