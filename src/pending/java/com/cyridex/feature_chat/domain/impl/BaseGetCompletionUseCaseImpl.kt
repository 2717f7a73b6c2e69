/*
 * Shared helpers for completion use cases: they record bot replies, add user messages to the chat
 * history and choose the token limit from the subscription state. Finished replies also increase a
 * stored success counter and log their finish reason. getMaxTokens pushes the chosen limit into
 * the history interactor, so any trimming after that call reserves those tokens.
 */
package com.cyridex.feature_chat.domain.impl

import analytics.SubscriptionEvent
import chatanalytics.ChatAnalyticsAdapter
import chatconfig.ConfigAdapter
import chatdomain.ChatHistoryInteractor
import com.cyridex.lib_config.ConfigKey
import unnamed.PreferenceKey
import message.BotMessage
import storage.KeyValueStorage
import subscription.CheckHasSubscriptionUseCase

abstract class BaseGetCompletionUseCaseImpl(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val configAdapter: ConfigAdapter,
    private val chatAnalyticsAdapter: ChatAnalyticsAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val historyInteractor: ChatHistoryInteractor,
) {

    protected suspend fun appendBotMessage(botMessage: BotMessage) {
        historyInteractor.addBotMessage(botMessage)
        if (botMessage.isFinished) {
            // This counter is compared with the free request limit in
            // CheckSubscriptionNeededToChatUseCaseImpl. Only finished replies increase it; partial
            // ones are stored in history without counting.
            val currentMessagesCount = keyValueStorage.getLong(PreferenceKey.SUCCESS_REQUESTS)
            keyValueStorage.putLong(PreferenceKey.SUCCESS_REQUESTS, currentMessagesCount + 1)
            chatAnalyticsAdapter.logEvent("finish_reason", "reason" to botMessage.reason)
        }
    }

    protected suspend fun addToHistory(message: String, isNewChat: Boolean) {
        // History is reset for a new chat, and also for every message when the config check fails
        val clearHistory = isNewChat || !configAdapter.configManager.isFreeTier()
        historyInteractor.add(
            message,
            clearHistory,
        )
    }

    protected suspend fun getMaxTokens(): Int {
        // Only an explicit true selects the paid limit, so a null or false result falls back to
        // the free limit.
        val maxTokens: Int = if (checkHasSubscriptionUseCase() == true) {
            configAdapter.configManager.getLong(ConfigKey.PAID_AVAILABLE_TOKENS).toInt()
        } else {
            configAdapter.configManager.getLong(ConfigKey.FREE_AVAILABLE_TOKENS).toInt()
        }
        chatAnalyticsAdapter.productAnalytics.log(
            SubscriptionEvent(
                "tokens_available",
                maxTokens.toString()
            )
        )
        // The history interactor keeps this value as reserved system tokens in its trimming
        // budget.
        historyInteractor.setSystemTokens(maxTokens)
        return maxTokens
    }
}
