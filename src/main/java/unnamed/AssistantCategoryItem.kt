/*
 * Holds one category of assistant prompts, with its selection flag.
 */
package unnamed

data class AssistantCategoryItem(
    val id: Long,
    val name: String,
    val analyticsName: String,
    val items: List<AssistantPromptListItem>,
    val isSelected: Boolean,
)
