/*
 * Sets up a user message row once, when the holder is created. Interaction buttons go in a nested
 * list with animations off. A separator click is reported as ChatClickListener index 5, and an
 * image click goes through SelectorClickListener with code 15 and this holder.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.recyclerview.widget.RecyclerView
import app.interaction.ChatButtonAdapter
import app.chat.ui.ChatClickListener
import clicks.SelectorClickListener
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.databinding.ItemUserMessageBinding
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter

class UserMessageViewHolder(
    chatAdapter: ChatAdapter,
    val binding: ItemUserMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Computed on first access from the chat_image_radius dimension, then cached for the holder's
     * lifetime.
     */
    val imageRadius by lazy {
        binding.root.context.resources.getDimensionPixelSize(
            R.dimen.chat_image_radius,
        )
    }

    init {
        binding.recyclerView.apply {
            adapter =
                ChatButtonAdapter(
                    MessageInteractionsAdapter.ItemType.USER,
                    UserInteractionCallback(chatAdapter, this@UserMessageViewHolder),
                )
            itemAnimator = null
        }

        binding.separatorView.setOnClickListener(
            ChatClickListener(chatAdapter, 5),
        )

        binding.imageView.setOnClickListener(
            SelectorClickListener(15, chatAdapter, this),
        )
    }
}
