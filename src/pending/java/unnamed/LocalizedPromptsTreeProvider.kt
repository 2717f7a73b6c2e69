/*
 * Decodes the prompts tree from the raw prompts resource, then overlays category names and prompt
 * titles from a second decode of the same resource, fetched with getString's flag set to true,
 * matching both by id. Entries with no match keep their own text. If the first decode yields null,
 * an empty tree is returned.
 */
package unnamed

import timber.log.Timber
import com.cyridex.lib_prompts.model.PromptsTree

class LocalizedPromptsTreeProvider(
    contextProvider: ContextProvider2,
    cmsJsonProvider: CmsJsonProvider,
) : BaseProvider(contextProvider, cmsJsonProvider), PromptsTreeProvider {
    override fun buildPromptsTree(): PromptsTree {
        // Only the first string is logged; the pair is built after logging and destructured into
        // json and enJson.
        val (json, enJson) = getString(R.raw.prompts, false).also {
            Timber.tag("Prompts").debug(it)
        } to getString(R.raw.prompts, true)

        // Null JSON becomes an empty string before decoding, so a missing resource is handled by
        // whatever the decoder returns for empty input.
        val promptsTree = jsonDecoder.decode(PromptsTree::class.java, json.orEmpty())

        val enPromptsTree = jsonDecoder.decode(PromptsTree::class.java, enJson.orEmpty())
        // Prompts are flattened across all categories, so a prompt is matched by id alone. For
        // example, p1 in category A takes its title from p1 even if enPromptsTree files it under
        // category B.
        val enPrompts = enPromptsTree?.categories?.let { categories ->
            categories.flatMap { category ->
                category.prompts
            }
        } ?: emptyList()

        return promptsTree?.copy(
            categories = promptsTree.categories.map { category ->
                val categoryTitle = enPromptsTree?.categories.orEmpty()
                    .find { it.id == category.id }
                    ?.name
                    ?: category.name

                category.copy(
                    name = categoryTitle,
                    prompts = category.prompts.map { prompt ->
                        val translation = enPrompts
                            .find { it.id == prompt.id }
                            ?.title

                        prompt.copy(
                            title = translation ?: prompt.title,
                        )
                    },
                )
            },
        ) ?: PromptsTree(emptyList())
    }
}
