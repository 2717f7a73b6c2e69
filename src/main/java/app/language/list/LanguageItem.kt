/*
 * Data for one language row; the adapter treats rows with the same tag as the same row.
 */
package app.language.list

data class LanguageItem(
    val label: String,
    val tag: String,
    val analyticsName: String,
    val isSelected: Boolean,
)
