/*
 * Section header row whose id comes from its title and position.
 */
package app.history

data class GroupHeaderItem(
    val title: String,
    val position: Int,
) : HistoryItem(chatId = "group_header_${title}_${position}")
