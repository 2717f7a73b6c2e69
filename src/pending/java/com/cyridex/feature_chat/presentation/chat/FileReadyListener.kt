/*
 * Glide listener for a File download request. When the file is ready, it hands the file to the
 * adapter's save handler; on failure it only logs the exception.
 */
package com.cyridex.feature_chat.presentation.chat

import timber.log.Timber
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

internal class FileReadyListener(
    private val adapter: ChatAdapter,
) : RequestListener<File> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>,
        isFirstResource: Boolean,
    ): Boolean {
        Timber.e(e)
        // Returning false leaves Glide's normal failure handling in place, so the target is still
        // notified.
        return false
    }

    override fun onResourceReady(
        resource: File,
        model: Any,
        target: Target<File>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        adapter.onSaveClicked(resource)
        return false
    }
}
