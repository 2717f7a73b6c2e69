package unnamed

import assistant.limits.FreeMessagesLimitTracker
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import subscription.CheckHasSubscriptionUseCase

/**
 * The gate of a chat send: a pro model, or a file chat, asks for a subscription; a free model
 * without one passes while free messages remain.
 */
class ChatLimitChecker(
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val passChecker: FreeMessagesLimitTracker,
) {
    suspend fun check(llm: LLM, isFileChat: Boolean, chatType: ChatType): LimitCheckResult {
        val hasSubscription = checkHasSubscriptionUseCase()
        return when {
            hasSubscription -> if (llm.isPro) LimitCheckResult.PASS_PRO else LimitCheckResult.PASS_FREE
            isFileChat -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
            llm.isPro -> LimitCheckResult.PRO_MODEL_LIMIT
            passChecker.hasRemaining() -> LimitCheckResult.PASS_FREE
            else -> LimitCheckResult.FREE_CHAT_LIMIT
        }
    }

    /** A free send that passed uses up one free message; a subscriber's send uses none. */
    suspend fun onSent(result: LimitCheckResult) {
        if (result == LimitCheckResult.PASS_FREE && !checkHasSubscriptionUseCase()) passChecker.consume()
    }
}
