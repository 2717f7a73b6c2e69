package unnamed

import com.cyridex.lib_api_core.client.LLM

/**
 * Checks for the current LLM if:
 * * The number of messages per day is limited.
 * * This is the last message before the limit is reached.
 */
class LimitReachedChecker(
    private val dailyLimitCheck: EventLogger3,
    private val usageRepository: BaseDependency
) : LlmChecker {
    override suspend fun isLimitJustReached(llm: LLM): Boolean {
        // Without a daily message limit, false is returned.
        val limit = llm.proDailyMessages ?: return false
        val modelName = llm.modelName
        val usage = usageRepository.getUsage(modelName)
        // A missing usage record counts as zero.
        val dailyUsage = usage?.dailyUsage ?: 0L
        // True only when exactly one message is left, e.g. limit 50 and usage 49.
        return dailyLimitCheck.check() && ((limit - dailyUsage).toInt() == 1)
    }
}
