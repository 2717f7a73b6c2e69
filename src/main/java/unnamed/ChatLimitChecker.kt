package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import subscription.CheckHasSubscriptionUseCase

/** The gate of a chat send: a pro model, or a file chat, asks for a subscription. */
class ChatLimitChecker(private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase) {
    suspend fun check(llm: LLM, isFileChat: Boolean, chatType: ChatType): LimitCheckResult {
        val hasSubscription = checkHasSubscriptionUseCase()
        return when {
            hasSubscription -> if (llm.isPro) LimitCheckResult.PASS_PRO else LimitCheckResult.PASS_FREE
            isFileChat -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
            llm.isPro -> LimitCheckResult.PRO_MODEL_LIMIT
            else -> LimitCheckResult.PASS_FREE
        }
    }
}
