/*
 * History action carrying the id of the entry whose retry was clicked.
 */
package unnamed

internal data class HistoryRetryClicked(val id: String) : HistoryAction
