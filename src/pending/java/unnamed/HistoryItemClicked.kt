/*
 * History event carrying the ViewState item that was clicked.
 */
package unnamed

data class HistoryItemClicked(
    val item: ViewState
) : HistoryEvent
