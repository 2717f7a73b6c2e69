/*
 * Holds an image settings row; a click anywhere on its root goes through ChatClickListener kind 3
 * to chat.onImageSettingsBadgeClicked.
 */
package app.chat.ui

import androidx.recyclerview.widget.RecyclerView
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

class ImageSettingsViewHolder(
    chat: ChatAdapter,
    val binding: ItemImageSettingsBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        val clickListener = ChatClickListener(chat, 3)
        with(binding) {
            root.setOnClickListener(clickListener)
        }
    }
}
