/*
 * Shows chat settings as a list of buttons: each row is inflated from ItemChatSettingBinding, rows
 * are diffed with ChatSettingItemDiffCallback, and taps reach onItemClick through
 * ChatSettingViewHolder. Binding styles the button by the setting's type and marks it selected
 * from the item.
 */
package chat.settings.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import app.tasks.ItemHolder
import app.tasks.ListAdapterBase
import com.cyridex.feature_chat_settings_dialog.databinding.ItemChatSettingBinding
import com.cyridex.lib_chat_settings.model.ResponseLength
import com.cyridex.lib_chat_settings.model.ResponseTone
import app.util.DensityUtils

internal class ChatSettingsAdapter(
    val onItemClick: (ChatSettingItem) -> Unit,
) : ListAdapterBase(ChatSettingItemDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatSettingViewHolder(
            this,
            ItemChatSettingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Both casts throw if the list holds other holder or item types.
        with(holder as ChatSettingViewHolder) {
            val item = getItem(position) as ChatSettingItem

            with(binding.button) {
                // Length buttons show only their title; tone buttons also get side margins and an
                // emoji before the title; other types keep their text.
                when (val chatSetting = item.chatSetting) {
                    is ResponseLength -> {
                        setText(chatSetting.titleRes)
                    }
                    is ResponseTone -> {
                        val buttonLayoutParams = layoutParams as MarginLayoutParams
                        buttonLayoutParams.marginStart = DensityUtils.dpToPx(4)
                        buttonLayoutParams.marginEnd = DensityUtils.dpToPx(4)
                        // Assigning the params back makes the view lay out again with the 4 dp
                        // margins.
                        layoutParams = buttonLayoutParams
                        text = "${chatSetting.settingEmoji} ${context.getString(chatSetting.titleRes)}"
                    }
                    else -> {}
                }

                // Selected state is set for every item type, including ones the when skips.
                isSelected = item.selected
            }
        }
    }
}
