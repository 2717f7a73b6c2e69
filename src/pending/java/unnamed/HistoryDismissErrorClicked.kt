/*
 * A HistoryAction holding one string id; data class equality compares only that id.
 */
package unnamed

data class HistoryDismissErrorClicked(
    val id: String,
) : HistoryAction
