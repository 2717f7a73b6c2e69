/*
 * Glide listener for a bot answer's visualization image that switches the message layout between
 * its loaded and error states. Both callbacks hide the progress and stage views, report the
 * outcome to the adapter and clear the holder's lastImageUrl. On failure it shows the error text
 * and the retry button. On success it adjusts the image view to the drawable and shows the save
 * and share buttons only when the item has a visualization.
 */
package com.cyridex.feature_chat.presentation.chat

import android.graphics.drawable.Drawable
import android.view.View
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem.BotAnswerItem
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class VisualizationImageListener(
    private val adapter: ChatAdapter,
    private val item: BotAnswerItem,
    private val binding: ItemBotMessageBinding,
    private val holder: ChatAdapter.BotMessageViewHolder,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        adapter.onLoadVisualizationFailed(item)
        binding.visualizationProgress.visibility = View.GONE
        binding.visualizationStage.visibility = View.GONE
        binding.errorTextView.visibility = View.VISIBLE
        binding.retryButton.visibility = View.VISIBLE
        holder.lastImageUrl = null
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        holder.adjustImageAspectRatio(holder.binding.visualizationImage, resource)
        binding.visualizationProgress.visibility = View.GONE
        binding.visualizationStage.visibility = View.GONE
        binding.errorTextView.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.visualizationSave.visibility =
            if (item.hasVisualization()) View.VISIBLE else View.GONE
        binding.visualizationShare.visibility =
            if (item.hasVisualization()) View.VISIBLE else View.GONE
        // The flag is true only when the image came from the network rather than from a memory or
        // disk cache.
        adapter.onLoadVisualizationSuccess(item, dataSource == DataSource.REMOTE)
        holder.lastImageUrl = null
        // Returning false lets Glide still set the drawable on its target.
        return false
    }
}
