/*
 * Wraps one length row and registers its click once. The item is looked up by
 * bindingAdapterPosition at click time, not captured at bind.
 */
package app.chatsettings

import com.cyridex.feature_chat_settings_dialog.databinding.ItemResponseLengthBinding
import recycler.AdapterViewHolder

internal class ResponseLengthViewHolder(
    parent: ResponseLengthAdapter,
    internal val binding: ItemResponseLengthBinding,
) : AdapterViewHolder(binding.root) {

    init {
        binding.button.setOnClickListener {
            parent.onItemClick(parent.getItem(bindingAdapterPosition))
        }
    }
}
