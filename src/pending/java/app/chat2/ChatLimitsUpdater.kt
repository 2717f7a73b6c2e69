/*
 * Reads per-model token budgets from config and writes them into the chat history interactor.
 * updateTokenLimits picks the answer reserve and context window for the given model and reports
 * the reserve as a tokens_available event. It then sets model, reservedTokens and maxTokens on the
 * history interactor. Finally it sets maxMessages: one for translator chats, otherwise a
 * configured count that has a separate key for the deep-research model.
 */
package app.chat2

import app.analytics5.AnalyticsTracker
import app.chat.config.ChatConfigAdapter
import app.chat.results.ChatHistoryInteractor
import app.tasks.AnalyticsEvent
import com.cyridex.lib_config.ConfigKey
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_open_ai.client.LLM

class ChatLimitsUpdater(
    private val historyInteractor: ChatHistoryInteractor,
    private val configAdapter: ChatConfigAdapter,
    private val chatAnalyticsAdapter: AnalyticsTracker
) {
    /**
     * Each call overwrites all four limits on the shared history interactor, so the most recent
     * call decides what later history work sees.
     */
    fun updateTokenLimits(model: LLM, type: ChatType) {
        // The when has no else, so every LLM value needs a branch here; config Longs are narrowed
        // with toInt(), and GPT4 and GPT5 share the GPT4 keys.
        val (answerAvailableTokens, contextWindow) = when (model) {
            LLM.GPT3_5 -> Pair(
                configAdapter.configManager.getLong(ConfigKey.GPT3_5_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.GPT3_5_CONTEXT_WINDOW).toInt()
            )
            LLM.GPT4, LLM.GPT5 -> Pair(
                configAdapter.configManager.getLong(ConfigKey.GPT4_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.GPT4_CONTEXT_WINDOW).toInt()
            )
            // DEEPSEEK takes its pair from the R1 and S1 keys, answer reserve first and context
            // window second.
            LLM.DEEPSEEK -> Pair(
                configAdapter.configManager.getLong(ConfigKey.R1).toInt(),
                configAdapter.configManager.getLong(ConfigKey.S1).toInt()
            )
            LLM.GEMINI_2_5 -> Pair(
                configAdapter.configManager.getLong(ConfigKey.GEMINI_25_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.GEMINI_25_CONTEXT_WINDOW).toInt()
            )
            LLM.CLAUDE_3_HAIKU -> Pair(
                configAdapter.configManager.getLong(ConfigKey.CLAUDE_3_HAIKU_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.CLAUDE_3_HAIKU_CONTEXT_WINDOW).toInt()
            )
            LLM.CLAUDE_35_SONNET -> Pair(
                configAdapter.configManager.getLong(ConfigKey.CLAUDE_35_SONNET_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.CLAUDE_35_SONNET_CONTEXT_WINDOW).toInt()
            )
            LLM.PERPLEXITY_SONAR -> Pair(
                configAdapter.configManager.getLong(ConfigKey.SONAR_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.SONAR_R1_CONTEXT_WINDOW).toInt()
            )
            LLM.PERPLEXITY_SONAR_DEEP_RESEARCH -> Pair(
                configAdapter.configManager.getLong(ConfigKey.SONAR_DEEP_RESEARCH_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.SONAR_DEEP_RESEARCH_CONTEXT_WINDOW).toInt()
            )
            LLM.DEEPSEEK_R1 -> Pair(
                configAdapter.configManager.getLong(ConfigKey.DEEP_SEEK_R1_ANSWER_AVAILABLE_TOKENS).toInt(),
                configAdapter.configManager.getLong(ConfigKey.DEEP_SEEK_R1_CONTEXT_WINDOW).toInt()
            )
        }

        // Only the answer reserve is reported, as a decimal string, so 4096 is sent as "4096"; the
        // context window is not tracked.
        chatAnalyticsAdapter.analyticsManager.track(
            AnalyticsEvent(
                eventName = "tokens_available",
                value = answerAvailableTokens.toString()
            )
        )
        
        // The model, reserved tokens and window size are stored side by side; a 16000 window with
        // a 4000 reserve leaves the interactor both numbers.
        historyInteractor.model = model
        historyInteractor.reservedTokens = answerAvailableTokens
        historyInteractor.maxTokens = contextWindow
        
        // Update messages in history based on type
        val messagesInHistory = if (type == ChatType.TRANSLATOR) {
            // Translator chats cap the history at one message whatever the model.
            1L
        } else {
            // Only the deep-research model has its own history-length key; every other model,
            // including plain PERPLEXITY_SONAR, uses MESSAGES_IN_HISTORY.
            if (model == LLM.PERPLEXITY_SONAR_DEEP_RESEARCH) {
                configAdapter.configManager.getLong(ConfigKey.MESSAGES_IN_HISTORY_SONAR_DEEP_RESEARCH)
            } else {
                configAdapter.configManager.getLong(ConfigKey.MESSAGES_IN_HISTORY)
            }
        }
        historyInteractor.maxMessages = messagesInHistory.toInt()
    }
}
