package app.billing

import com.cyridex.lib_open_ai.client.ChatInfo

/** Orders chats by their last update, newest first. */
class ChatInfoComparator : Comparator<ChatInfo> {
    override fun compare(first: ChatInfo, second: ChatInfo): Int = second.updated.compareTo(first.updated)
}
