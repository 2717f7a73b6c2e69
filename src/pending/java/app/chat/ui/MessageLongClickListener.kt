/*
 * Handles a long press on a bot message by looking up the holder's item through
 * ChatAdapter.itemAt. Only a BaseMessageItem is passed to chat.onItemLongClicked; otherwise it
 * returns false, leaving the press unconsumed.
 */
package app.chat.ui

import android.view.View
import com.cyridex.feature_chat.presentation.chat.BotMessageViewHolder
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

internal class MessageLongClickListener(
    private val chat: ChatAdapter,
    private val item: BotMessageViewHolder

): View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        return (ChatAdapter.itemAt(chat, item) as? BaseMessageItem)
            ?.let { chat.onItemLongClicked(it) } ?: false
    }
}
