/*
 * Holds a chat settings row; a click anywhere on its root goes through ChatClickListener kind 2 to
 * chat.onChatSettingsBadgeClicked.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemChatSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class ChatSettingsViewHolder(
    chat: ChatAdapter,
    val binding: ItemChatSettingsBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val clickListener = ChatClickListener(chat, 2)
        with(binding) {
            root.setOnClickListener(clickListener)
        }
    }
}
