/*
 * Decides whether a subscriber has exactly one GPT-4 pro request left. It compares the configured
 * quota with the stored count of successful requests. Non-subscribers always get false.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import config.ChatConfigAdapter
import storage.KeyValueStorage
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey

internal class Gpt4LastMsgToastUseCase(
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCaseImpl,
    private val configAdapter: ChatConfigAdapter,
) {

    suspend fun shouldShowGpt4LastMsgToast(): Boolean {
        if (checkHasSubscriptionUseCase().not()) {
            return false
        }

        val gpt4ProQuestions =
            configAdapter.config.getLong(ConfigKey.GPT4_PRO_QUESTIONS).coerceAtLeast(1)
        val gpt4ProRequests =
            keyValueStorage.getLong(PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS, 0)
        val remainingRequests = gpt4ProQuestions - gpt4ProRequests

        // Example: a quota of 10 and 9 stored requests gives 1, so the toast is shown. With 10 or
        // more stored, the result is 0 or negative, so it is not.
        return remainingRequests.toInt() == 1
    }
}
