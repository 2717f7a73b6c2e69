/*
 * Holds one category: its name, analytics label, items and whether it is selected.
 */
package app.feature.items

data class CategoryItem(
    val id: Long,
    val name: String,
    val analyticsName: String,
    val items: List<Item>,
    val isSelected: Boolean,
)
