package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM

/** The chat's gate before a send: which limit, if any, stops a message to this model in this chat. */
interface LimitChecker {
    suspend fun checkLimit(llm: LLM, isCommonFile: Boolean, chatType: ChatType): LimitCheckResult
}
