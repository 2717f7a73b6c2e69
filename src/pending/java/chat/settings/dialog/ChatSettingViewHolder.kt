/*
 * Holds a setting button's binding and forwards its taps to the adapter.
 */
package chat.settings.dialog

import app.tasks.ItemHolder
import com.cyridex.feature_chat_settings_dialog.databinding.ItemChatSettingBinding

internal class ChatSettingViewHolder(adapter: ChatSettingsAdapter, val binding: ItemChatSettingBinding) :
    ItemHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            // An out-of-range position, such as -1, yields null and drops the tap.
            adapter.currentList.getOrNull(bindingAdapterPosition)?.let { adapter.onItemClick(it) }
        }
    }
}
