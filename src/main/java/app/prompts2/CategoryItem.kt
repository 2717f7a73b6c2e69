/*
 * Holds a prompt category: its id, name and analytics name, its prompts and whether it is
 * selected.
 */
package app.prompts2

data class CategoryItem(val id: Long, val name: String, val analyticsName: String, val items: ArrayList<PromptItem>, val isSelected: Boolean)
