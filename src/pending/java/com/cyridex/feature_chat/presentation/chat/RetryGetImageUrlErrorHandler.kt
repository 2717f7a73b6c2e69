/*
 * Error callback that hands any thrown error on to the view model's processError.
 */
package com.cyridex.feature_chat.presentation.chat

private class RetryGetImageUrlErrorHandler(
    private val receiver: ChatViewModel,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        receiver.processError(p1)
    }
}
