package prompts

import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_prompts.model.PromptsTree

/**
 * The dashboard's prompts: the custom actions (null when the tree has none), the prompts to
 * discover and the action prompts by category.
 */
data class ActionPrompts(
    val customActions: Category?,
    val discoverActions: List<Prompt>,
    val categoriesTree: PromptsTree,
)
