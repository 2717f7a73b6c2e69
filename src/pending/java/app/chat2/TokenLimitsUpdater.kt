/*
 * Reads per-model answer and total token limits from config, reports the answer limit as an
 * analytics user property, then writes both limits and a message-history cap into the chat history
 * interactor. Callers must inject a ChatHistoryInteractorImpl, since the fields are set through a
 * cast.
 */
package app.chat2

import app.analytics4.EventTracker
import chat.history.ChatHistoryInteractor
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_chat.domain.usecases.impl.ChatHistoryInteractorImpl
import com.cyridex.lib_config.ConfigKey
import config.ConfigAdapter
import events.AnalyticsEvent

class TokenLimitsUpdater(
    val historyInteractor: ChatHistoryInteractor,
    val configAdapter: ConfigAdapter,
    val chatAnalyticsAdapter: EventTracker
) {

    fun updateTokenLimits(model: GptModel) {
        // Each model gives a pair of answer limit and total limit; for CLAUDE the total comes from
        // a conversation-tokens key instead of a context-window key. toInt keeps only the low 32
        // bits of each Long.
        val (answerLimit, totalLimit) = when (model) {
            GptModel.CHAT_GPT_3_5 -> configAdapter.getLong(ConfigKey.GPT3_5_ANSWER_AVAILABLE_TOKENS)
                .toInt() to configAdapter.getLong(ConfigKey.GPT3_5_CONTEXT_WINDOW).toInt()

            GptModel.CHAT_GPT_4 -> configAdapter.getLong(ConfigKey.GPT4_ANSWER_AVAILABLE_TOKENS)
                .toInt() to configAdapter.getLong(ConfigKey.GPT4_CONTEXT_WINDOW).toInt()

            GptModel.CLAUDE -> configAdapter.getLong(ConfigKey.CLAUDE_ANSWER_AVAILABLE_TOKENS)
                .toInt() to configAdapter.getLong(
                ConfigKey.CLAUDE_CONVERSATION_AVAILABLE_TOKENS
            ).toInt()
        }

        chatAnalyticsAdapter.analyticsManager.setUserProperty(
            AnalyticsEvent(
                "tokens_available",
                answerLimit.toString(),
            )
        )
        // The cast throws ClassCastException if any other ChatHistoryInteractor implementation is
        // passed in.
        with(historyInteractor as ChatHistoryInteractorImpl) {
            // The current token count starts at the answer limit, not the total.
            currentTokenCount = answerLimit
            maxTokenCount = totalLimit
            maxMessageCount =
                configAdapter.getLong(ConfigKey.MESSAGES_IN_HISTORY).toInt()
        }
    }
}
