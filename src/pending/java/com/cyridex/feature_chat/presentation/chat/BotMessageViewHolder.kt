/*
 * Binds one bot message row. The constructor wires nested adapters for interaction buttons and
 * source links, and attaches click listeners that report to the shared ChatAdapter along with this
 * holder. bindVisualization shows or hides the image, progress, stage text and error/retry views
 * based on the message's visualization. Images load through Glide with rounded corners.
 * lastImageUrl records the last URL requested, so rebinding the same URL does not restart the
 * load.
 */
package com.cyridex.feature_chat.presentation.chat

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.interaction.ChatButtonAdapter
import app.chat.ui.ActionClickListener
import app.chat.ui.BotImageLoadListener
import app.chat.ui.BotMessageItem
import chatui.BotMessageLongClickListener
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.presentation.interaction.MessageInteractionsAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.chat.sourcelink.SourceLinkAdapter

class BotMessageViewHolder(
    val chatAdapter: ChatAdapter,
    val binding: ItemBotMessageBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read from the chat_image_radius dimension on first use, then reused for every rounded-corner
     * transform in this holder.
     */
    val imageRadius by lazy {
        chatAdapter.context.resources.getDimensionPixelSize(
            R.dimen.chat_image_radius,
        )
    }
    /**
     * Last URL handed to Glide, or null after a bind with no image URL; since holders are
     * recycled, it tracks what this view last loaded, not the current item.
     */
    var lastImageUrl: String? = null

    init {
        binding.recyclerView.apply {
            adapter =
                ChatButtonAdapter(
                    MessageInteractionsAdapter.ItemType.BOT,
                    BotInteractionCallback(chatAdapter, this@BotMessageViewHolder),
                )
            // Animations are off so that rebinding the buttons changes them in place.
            itemAnimator = null
        }

        binding.actionList.apply {
            adapter =
                SourceLinkAdapter(BotSourceLinkCallback(chatAdapter, this@BotMessageViewHolder))
            itemAnimator = null
        }

        // Each control gets an ActionClickListener with its own index: 0 save, 1 share, 2 image, 3
        // retry.
        binding.visualizationSave.setOnClickListener(
            ActionClickListener(chatAdapter, this, 0),
        )
        binding.visualizationShare.setOnClickListener(
            ActionClickListener(chatAdapter, this, 1),
        )
        binding.visualizationImage.setOnClickListener(
            ActionClickListener(
                chatAdapter,
                this,
                2,
            ),
        )
        binding.retryButton.setOnClickListener(
            ActionClickListener(
                chatAdapter,
                this,
                3,
            ),
        )
        binding.subtitleText.setOnLongClickListener(BotMessageLongClickListener(chatAdapter, this))
    }

    fun bindVisualization(
        binding: ItemBotMessageBinding,
        item: BotMessageItem,
    ) {
        val visualization = item.botAnswer.visualization

        // With no visualization all of these views are hidden; progress shows only while a
        // visualization exists and has not failed, and error text and retry show only on failure.
        binding.visualizationImage.isVisible = visualization != null
        binding.visualizationProgress.isVisible = visualization != null && !visualization.isFailed
        binding.visualizationStage.isVisible = visualization != null
        binding.errorTextView.isVisible = visualization?.isFailed == true
        binding.retryButton.isVisible = visualization?.isFailed == true

        // When an image URL exists the fixed "created" string is shown; otherwise the current
        // stage is shown, or empty text when there is no visualization.
        binding.visualizationStage.text = when {
            visualization?.imageUrl != null -> binding.root.context.getString(
                R.string.image_visualization_created,
            )
            else -> visualization?.stage ?: ""
        }

        // With no URL the old image is cleared and save/share are hidden; resetting lastImageUrl
        // means the next URL loads even if it matches the earlier one.
        when (visualization?.imageUrl) {
            null -> {
                binding.visualizationImage.setImageDrawable(null)
                lastImageUrl = null
                binding.visualizationSave.isGone = true
                binding.visualizationShare.isGone = true
            }
        }

        visualization?.imageUrl?.let { imageUrl ->
            // The same image is not loaded twice in a row
            if (lastImageUrl != imageUrl) {
                lastImageUrl = imageUrl
                // BotImageLoadListener receives the load result together with the item, binding
                // and this holder.
                Glide.with(binding.visualizationImage)
                    .asDrawable()
                    .load(imageUrl)
                    .transition(W5.b_2().apply { d = F6.h(27, false) })
                    .apply(RequestOptions().transform(RoundedCorners(imageRadius)))
                    .listener(BotImageLoadListener(chatAdapter, item, binding, this))
                    .into(binding.visualizationImage)
            }
        }
    }
}
