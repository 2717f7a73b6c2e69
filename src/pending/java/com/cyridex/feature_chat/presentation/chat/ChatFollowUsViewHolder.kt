/*
 * Sets up the follow-up row once, at creation. Its nested question list sends clicks to the
 * adapter's onFollowUpQuestionClicked, and its two buttons report to ChatClickListener with
 * indices 0 and 1.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatClickListener
import com.cyridex.feature_chat.databinding.ItemFollowUpBinding
import app.chat.followup.FollowUpAdapter

class ChatFollowUsViewHolder(
    chatAdapter: ChatAdapter,
    val binding: ItemFollowUpBinding,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.recyclerView.apply {
            adapter = FollowUpAdapter(chatAdapter.onFollowUpQuestionClicked::invoke)
            itemAnimator =
                DefaultItemAnimator().apply {
                    // Added questions animate in over 250 ms instead of the animator's default
                    // duration.
                    addDuration = 250
                }
        }
        binding.firstButton.setOnClickListener(
            ChatClickListener(
                chatAdapter,
                0,
            ),
        )
        binding.secondButton.setOnClickListener(
            ChatClickListener(
                chatAdapter,
                1,
            ),
        )
    }
}
