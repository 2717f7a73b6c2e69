/*
 * Decides whether to warn a subscriber that one request remains, for GPT4o and Claude Sonnet only.
 * It subtracts the model's stored success count, read as 0 when missing, from that model's
 * configured limit.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.lib_open_ai.client.GptModel
import unnamed.PreferenceKey
import config.ChatConfigAdapter
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase
import usecases.CheckShowToastLastMsgLeftUseCase

internal class CheckShowToastLastMsgLeftUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val configAdapter: ChatConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
) : CheckShowToastLastMsgLeftUseCase {

    override suspend fun invoke(model: GptModel): Boolean {
        // Each model pairs its limit with its own counter key, and any other model returns false
        // before the subscription check runs. With a limit of 10, a count of 9 leaves 1 and shows
        // the toast, while 8 or 10 do not.
        val (maxCount, key) = when (model) {
            GptModel.GPT4o -> configAdapter.getGpt4oRequestLimit() to PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS
            GptModel.CLAUDE_SONNET -> configAdapter.getClaudeSonnetRequestLimit() to
                PreferenceKey.CLAUDE_SONNET_PRO_SUCCESS_REQUESTS
            else -> return false
        }

        // Shown only when exactly one request is left before the limit
        return checkHasSubscriptionUseCase() &&
            (maxCount - keyValueStorage.getLong(key, 0L)).toInt() == 1
    }
}
