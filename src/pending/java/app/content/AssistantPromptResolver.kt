/*
 * Picks a fixed, ordered set of assistant prompts out of the loaded prompt tree. Each category and
 * prompt is matched by its analyticsName, the provider is called once per resolve, and the
 * returned pairs keep the order of the target list.
 */
package app.content

import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.provider.impl.AssistantPromptsProviderImpl

class AssistantPromptResolver(
    private val assistantPromptsProvider: AssistantPromptsProviderImpl
) {
    suspend fun resolvePrompts(): List<Pair<AssistantCategory, AssistantPrompt>> {
        val targets = listOf(
            "Socials & Fun" to "XMas Elf",
            "Work & Studies" to "Study Coach",
            "Work & Studies" to "Text Master",
            "Lifestyle" to "Supporter",
            "Lifestyle" to "Diet Planner",
            "Socials & Fun" to "Astrologer",
        )

        val assistantCategoryTree = assistantPromptsProvider.loadAssistantPromptsTree()
        val result = mutableListOf<Pair<AssistantCategory, AssistantPrompt>>()

        // A target whose category or prompt is absent is skipped, so the result holds zero to six
        // pairs. Where names are duplicated, the first match wins.
        for ((categoryName, promptName) in targets) {
            val category = assistantCategoryTree.categories
                .firstOrNull { it.analyticsName == categoryName }

            if (category != null) {
                val gpt = category.prompts.firstOrNull { it.analyticsName == promptName }
                if (gpt != null) {
                    result.add(category to gpt)
                }
            }
        }

        return result
    }
}
