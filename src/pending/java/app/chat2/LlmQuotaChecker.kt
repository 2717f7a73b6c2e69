/*
 * Decides, per model, whether a subscriber's pro quota is down to its last request. It compares a
 * limit from config with a success counter kept in key-value storage.
 */
package app.chat2

import app.chat.config.ChatConfigAdapter
import com.cyridex.lib_config.ConfigKey
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.subscription.SubscriptionChecker
import com.cyridex.lib_open_ai.client.LLM

class LlmQuotaChecker (
    val configAdapter: ChatConfigAdapter,
    private val subscriptionChecker: SubscriptionChecker,
    private val keyValueStorage: KeyValueStorage
){
    suspend fun isQuotaExhausted(llm: LLM): Boolean {
        // Each pro model pairs its limit with its own storage key. The 4o-mini pro and GPT5 mini
        // pro models share the proSuccessRequests limit but are counted under separate keys.
        val (requestsCount, storageKey) = when (llm) {
            // Free models, and any model not listed, always return false.
            LLM.GPT4oMINI -> return false
            LLM.GPT4oMINI_PRO -> configAdapter.proSuccessRequests() to PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS
            LLM.GPT5MINI_PRO -> configAdapter.proSuccessRequests() to PreferenceKey.GPT5_MINI_PRO_SUCCESS_REQUESTS
            // Remote limits are raised to at least 1, so a config value of 0 or below still allows
            // one request.
            LLM.GPT_O4_MINI_PRO -> configAdapter.remoteConfigManager.getLong(ConfigKey.GPT_O4_MINI_PRO_QUESTIONS)
                .coerceAtLeast(1) to PreferenceKey.GPT_O4_MINI_PRO_SUCCESS_REQUESTS
            LLM.GEMINI_LLM_PRO -> configAdapter.remoteConfigManager.getLong(ConfigKey.GEMINI_25_PRO_QUESTIONS)
                .coerceAtLeast(1) to PreferenceKey.GEMINI_25_PRO_SUCCESS_REQUESTS

            LLM.CLAUDE_SONNET_LLM -> return false
            LLM.CLAUDE_SONNET_LLM_PRO -> configAdapter.remoteConfigManager.getLong(ConfigKey.SONNET_PRO_QUESTIONS)
                .coerceAtLeast(1) to PreferenceKey.CLAUDE_SONNET_PRO_SUCCESS_REQUESTS

            LLM.DEEP_SEEK_R1_PRO -> configAdapter.remoteConfigManager.getLong(ConfigKey.DEEP_SEEK_R1_PRO_QUESTIONS)
                .coerceAtLeast(1) to PreferenceKey.DEEP_SEEK_R1_PRO_SUCCESS_REQUESTS
            LLM.SONAR_REASONING_PRO -> configAdapter.remoteConfigManager.getLong(ConfigKey.SONAR_REASONING_PRO_DAILY_LIMIT)
                .coerceAtLeast(1) to PreferenceKey.SONAR_PRO_SUCCESS_REQUESTS
            LLM.SONAR_DEEP_RESEARCH -> configAdapter.remoteConfigManager.getLong(ConfigKey.SONAR_DEEP_RESEARCH_PRO_DAILY_LIMIT)
                .coerceAtLeast(1) to PreferenceKey.SONAR_DEEP_RESEARCH_PRO_SUCCESS_REQUESTS
            else -> return false
        }
        // Non-subscribers get false before storage is read.
        if (!subscriptionChecker.hasSubscription()) return false
        val availableRequests = requestsCount - keyValueStorage.getLong(storageKey, 0L)
        // This is true only when exactly one request remains. A limit of 10 with 9 stored gives 1
        // and true; with 10 stored it gives 0 and false.
        return (availableRequests.toInt() == 1)
    }
}
