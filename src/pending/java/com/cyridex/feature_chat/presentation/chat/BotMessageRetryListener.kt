/*
 * Retries fetching the image URL for a bot message through the images delegate, and passes any
 * error it reports to the view model's processError.
 */
package com.cyridex.feature_chat.presentation.chat

import app.chat.ui.BotMessageItem

internal class BotMessageRetryListener(
    private val viewModel: ChatViewModel,
) : (BotMessageItem) -> Unit {

    override fun invoke(item: BotMessageItem) {
        viewModel.imagesDelegate.onRetryGetImageUrl(item) { t ->
            viewModel.processError(t)
        }
    }

}
