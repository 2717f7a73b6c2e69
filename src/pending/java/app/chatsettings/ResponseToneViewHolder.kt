/*
 * Wraps one tone row. Its button click is set once at creation and reports the item at the row's
 * current binding position.
 */
package app.chatsettings

import com.cyridex.feature_chat_settings_dialog.databinding.ItemResponseToneBinding
import recycler.AdapterViewHolder

internal class ResponseToneViewHolder(
    parent: ResponseToneAdapter,
    internal val binding: ItemResponseToneBinding,
) : AdapterViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            parent.onItemClick(parent.getItem(bindingAdapterPosition))
        }
    }
}
