/*
 * Glide listener for a File request tied to a bot answer. When the file is ready, it passes the
 * answer's visualization URL to the adapter's image click handler, not the downloaded file's path.
 * Failures are only logged.
 */
package com.cyridex.feature_chat.presentation.chat

import timber.log.Timber
import com.cyridex.feature_chat.presentation.chat.ChatItem.ChatMessageItem.BotAnswerItem
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

internal class VisualizationUrlListener(
    private val item: BotAnswerItem,
    private val adapter: ChatAdapter,
) : RequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean,
    ): Boolean {
        Timber.e(e)
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // If the answer has no visualization or no URL when the load finishes, the click is
        // dropped silently.
        item.botAnswer.visualization?.url?.let {
            adapter.onImageClicked(it)
        }
        return false
    }
}
