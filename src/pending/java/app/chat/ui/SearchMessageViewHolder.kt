/*
 * View holder for a search-message row; its button click goes to a ChatClickListener built with
 * the adapter and code 4.
 */
package app.chat.ui

import app.tasks.ItemHolder
import com.cyridex.feature_chat.databinding.ItemSearchMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

internal class SearchMessageViewHolder(
    adapter: ChatAdapter,
    val binding: ItemSearchMessageBinding,
) : ItemHolder(binding.rootView) {
    init {
        binding.button.setOnClickListener(ChatClickListener(adapter, 4))
    }
}
