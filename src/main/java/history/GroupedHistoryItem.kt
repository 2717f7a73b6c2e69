/*
 * Pairs a group title with the chats listed under it.
 */
package history

import com.cyridex.lib_open_ai.client.ChatInfo

data class GroupedHistoryItem(
    val groupTitle: String,
    val chats: List<ChatInfo>,
)
