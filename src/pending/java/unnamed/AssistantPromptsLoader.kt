/*
 * Builds an assistant prompts tree by parsing the same raw resource twice, once plainly and once
 * with romanizeTitle set, and then merging names from the second parse into the first. The getter
 * reads, parses and merges on every access. findPromptById triggers all of that again before it
 * scans the prompts of every category for a matching id.
 */
package unnamed

import timber.log.Timber
import com.cyridex.lib_prompts.model.AssistantPrompt
import com.cyridex.lib_prompts.model.AssistantPromptsTree

class AssistantPromptsLoader(
    contextProvider: ContextProvider2,
    private val promptsSource: CmsJsonProvider,
) : BaseLoader(
    contextProvider,
    promptsSource,
), PromptSource {
    override val assistantPromptsTree: AssistantPromptsTree
        get() {
            val productionJson = loadString(resId = R.raw.assistant_prompts, romanizeTitle = false)
            Timber.tag("Assistants")
            Timber.d(productionJson)
            val stagingJson = loadString(resId = R.raw.assistant_prompts, romanizeTitle = true)

            // A null string is parsed as an empty string, and either parse may give null. A null
            // staging tree leaves every production name in place.
            val (prodTree, stagingTree) =
                (productionJson to stagingJson)
                    .let { (production, staging) ->
                        promptsSource.fromJson(AssistantPromptsTree::class.java, production.orEmpty()) to
                            promptsSource.fromJson(AssistantPromptsTree::class.java, staging.orEmpty())
                    }

            // Staging prompts are flattened, so a prompt matches by id even when the staging tree
            // files it under another category.
            val stagingPrompts = stagingTree?.categories?.flatMap { it.prompts } ?: emptyList()

            if (prodTree != null) {
                return prodTree.copy(
                    categories = prodTree.categories.map { prodCategory ->
                        prodCategory.copy(
                            name = stagingTree
                                ?.categories
                                ?.find { it.id == prodCategory.id }
                                ?.let { it.name ?: prodCategory.name }
                                ?: prodCategory.name,
                            prompts = prodCategory.prompts.map { prodPrompt ->
                                val stagingPrompt = stagingPrompts.find { it.id == prodPrompt.id }
                                prodPrompt.copy(
                                    name = stagingPrompt?.name ?: prodPrompt.name,
                                    // Empty action lists fall back to the other tree's actions; null stays null
                                    actions = prodPrompt.actions?.let { actions ->
                                        if (actions.isEmpty()) stagingPrompt?.actions ?: emptyList() else actions
                                    },
                                )
                            },
                        )
                    },
                )
            }

            // When the production parse gives null, the result is an empty tree, even if the
            // staging parse succeeded.
            return AssistantPromptsTree(listOf())
        }

    override suspend fun findPromptById(templateId: String): AssistantPrompt? {
        val prompts = assistantPromptsTree.categories.flatMap { it.prompts }
        return prompts.firstOrNull { it.id == templateId }
    }
}
