/*
 * Requests a streamed completion for a prompt and records each streamed answer in the chat
 * history. The method records the prompt, then reads the configured key value. It passes the
 * history to OpenAiClient.completionFlow and returns that flow.
 */
package com.cyridex.feature_chat.domain.impl

import com.cyridex.lib_config.ConfigKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import l3.BotAnswer
import l3.OpenAiClient
import u2.CheckHasSubscriptionUseCase
import v1.ChatAnalyticsAdapter
import w1.ConfigAdapter
import x1.GetCompletionFlowUseCase
import x1.HistoryInteractor
import storage.KeyValueStorage

/**
 * @see GetCompletionFlowUseCase
 */
class GetCompletionFlowUseCaseImpl(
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
), GetCompletionFlowUseCase {

    /**
     * Returns the flow as soon as it is built, and the answers are recorded only while a collector
     * consumes it.
     */
    override suspend fun invoke(
        prompt: String,
        useDelay: Boolean,
    ): Flow<BotAnswer> {
        // The token limit is read before the prompt is added to the history.
        val tokensMax = getMaxTokens()
        // This runs before historyInteractor.get() is read below, so whatever it records is part
        // of the messages sent.
        addToHistory(prompt, useDelay)

        // The debug flag picks DEBUG_API_KEY or RELEASE_API_KEY, and the matching config value is
        // passed as openAiModel.
        val apiKey = configAdapter.config.get(
            when {
                configAdapter.isDebug -> ConfigKey.DEBUG_API_KEY
                else -> ConfigKey.RELEASE_API_KEY
            }
        )

        // onEach passes each answer to appendBotMessage before the downstream collector receives
        // it.
        return openAiClient
            .completionFlow(
                openAiModel = apiKey,
                maxTokens = tokensMax,
                messages = historyInteractor.get(),
            )
            .onEach { botAnswer -> appendBotMessage(botAnswer) }
    }
}
