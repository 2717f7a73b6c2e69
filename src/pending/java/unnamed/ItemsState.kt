/*
 * Holds an optional chat item and a list that is empty by default.
 */
package unnamed

class ItemsState(
    val item: ChatItem? = null,
    val items: List<ChatItem> = emptyList()
)
