/*
 * Waits for any subscriptionJob to finish. On success it turns input back on and may retry the
 * last message. Otherwise a GPT4o model falls back to GPT4oMINI.
 */
package com.cyridex.feature_chat.presentation.chat

import com.cyridex.feature_chat.domain.models.GptModel

internal suspend fun ChatViewModel.onSubscriptionResult(isSubscribed: Boolean, refresh: Boolean) {
    subscriptionJob?.join()
    if (isSubscribed) {
        toggleInput(true)
        systemMessageDelegate.onSubscribed()
        if (refresh) {
            retryLastMessage()
        }
    } else {
        if (viewState.value.gptModel == GptModel.GPT4o) {
            gpt4Delegate.setModel(GptModel.GPT4oMINI)
        }
    }
}
