/*
 * Row holding the two-row suggestion grid, keyed by a fixed default id.
 */
package app.dashboard

data class SuggestionList(
	val id: String = "suggestions",
	val suggestions: List<SuggestionListItem>,
) : ListItem(id)
