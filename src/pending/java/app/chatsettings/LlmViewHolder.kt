/*
 * Holds one model row's binding. The button's click handler is set once at creation and reports
 * the item at the row's current adapter position.
 */
package app.chatsettings

import com.cyridex.feature_chat_settings_dialog.databinding.ItemLlmBinding
import recycler.AdapterViewHolder

internal class LlmViewHolder(
    parent: LlmAdapter,
    internal val binding: ItemLlmBinding,
) : AdapterViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            parent.onItemClick(parent.getItem(bindingAdapterPosition))
        }
    }
}
