/*
 * Requests a single, non-streamed completion and records the answer in the chat history only when
 * the request succeeds. The steps match the streaming variant: read the token limit, record the
 * prompt and choose the key by the debug flag. It then calls OpenAiClient.completion with the
 * current history and returns the call's Result.
 */
package com.cyridex.feature_chat.domain.impl

import com.cyridex.lib_config.ConfigKey
import kotlin.Result
import l3.BotAnswer
import l3.OpenAiClient
import u2.CheckHasSubscriptionUseCase
import v1.ChatAnalyticsAdapter
import w1.ConfigAdapter
import x1.GetCompletionUseCase
import x1.HistoryInteractor
import storage.KeyValueStorage

/**
 * @see GetCompletionUseCase
 */
class GetCompletionUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val configAdapter: ConfigAdapter,
    checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    chatAnalyticsAdapter: ChatAnalyticsAdapter,
    keyValueStorage: KeyValueStorage,
    historyInteractor: HistoryInteractor,
) : BaseGetCompletionUseCaseImpl(
    checkHasSubscriptionUseCase = checkHasSubscriptionUseCase,
    configAdapter = configAdapter,
    chatAnalyticsAdapter = chatAnalyticsAdapter,
    keyValueStorage = keyValueStorage,
    historyInteractor = historyInteractor,
), GetCompletionUseCase {

    override suspend fun invoke(
        prompt: String,
        useDelay: Boolean,
    ): Result<BotAnswer> {
        // The token limit is read before the prompt joins the history.
        val tokensMax = getMaxTokens()
        // The prompt is recorded before the history is read for the request, even if the request
        // later fails.
        addToHistory(prompt, useDelay)

        val apiKey = configAdapter.config.get(
            when {
                configAdapter.isDebug -> ConfigKey.DEBUG_API_KEY
                else -> ConfigKey.RELEASE_API_KEY
            }
        )

        // onSuccess calls appendBotMessage only on success and returns the same Result, so a
        // failure reaches the caller unchanged and nothing is appended.
        return openAiClient.completion(
            openAiModel = apiKey,
            maxTokens = tokensMax,
            messages = historyInteractor.get(),
        ).onSuccess { result -> appendBotMessage(result) }
    }
}
