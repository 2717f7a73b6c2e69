/*
 * On an image share, logs a share_image_tap analytics event with source "chat". It then sends a
 * ShareImageAction for the file through the view model.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.ShareImageAction
import java.io.File

internal class ShareImageListener(
    private val fragment: ChatFragment
) : (File) -> Unit {

    override fun invoke(file: File) {
        with(fragment.viewModel) {
            analytics.logEvent(
                "share_image_tap",
                "source" to "chat",
            )
            sendAction(ShareImageAction(file))
        }
    }

}
