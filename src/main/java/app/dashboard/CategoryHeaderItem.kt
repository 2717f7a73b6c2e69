/*
 * Category title row keyed by its text, with isFirst setting its top padding in DashboardAdapter.
 */
package app.dashboard

data class CategoryHeaderItem(
	val text: String,
	val isFirst: Boolean,
) : ListItem(text)
