/*
 * View holder for a system-message row: a click anywhere on the root view is reported through a
 * ClickListener built with code 14, the adapter and this holder.
 */
package app.chat.ui

import app.prompts.list.ClickListener
import app.tasks.ItemHolder
import com.cyridex.feature_chat.databinding.ItemSystemMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatAdapter

internal class SystemMessageViewHolder(
    adapter: ChatAdapter,
    val binding: ItemSystemMessageBinding,
) : ItemHolder(binding.rootView) {
    init {
        binding.rootView.setOnClickListener(ClickListener(14, adapter, this))
    }
}
