/*
 * Decides whether a chat send may go ahead and which quota it charges, and charges that quota once
 * the send is done. checkLimit branches on the chat type, then on whether the backend reports a
 * subscription, then on how many uses a tracker has left. onSent reads the result that checkLimit
 * returned and consumes from the matching tracker. Callers must give onSent the same llm and
 * chatType that checkLimit saw, or a different counter is charged.
 */
package unnamed

import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import assistant.limits.ProImageUploadsLimitTracker
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM

class ChatLimitChecker(
    private val passChecker: FreeMessagesLimitTracker,
    private val freePassChecker: FreeAssistantsLimitTracker,
    private val assistantPassChecker: ProAssistantsLimitTracker,
    private val imagePassChecker: ProImageUploadsLimitTracker,
    private val proModelChecker: EventLogger3,
    private val dailyLimitProvider: ProMessageCounter,
) : LimitChecker {

    override suspend fun checkLimit(
        llm: LLM,
        isCommonFile: Boolean,
        chatType: ChatType
    ): LimitCheckResult = when (chatType) {
        // Subscribers draw on the pro assistant quota and everyone else on the free one, so a
        // subscriber with no pro uses left is refused even if free uses remain.
        ChatType.ASSISTANT -> when {
            proModelChecker.hasBackendSubscriptions() -> {
                if (assistantPassChecker.hasRemaining())
                    LimitCheckResult.PASS_PRO
                else
                    LimitCheckResult.ASSISTANT_PRO_LIMIT
            }

            freePassChecker.hasRemaining() -> LimitCheckResult.PASS_FREE
            else -> LimitCheckResult.ASSISTANT_FREE_LIMIT
        }

        // Only subscribers can pass here; without a subscription the result is
        // IMAGE_UPLOAD_FREE_LIMIT and no counter is read.
        ChatType.IMAGE_UPLOAD -> when {
            proModelChecker.hasBackendSubscriptions() -> {
                if (imagePassChecker.hasRemaining())
                    LimitCheckResult.PASS_PRO
                else
                    LimitCheckResult.IMAGE_UPLOAD_PRO_LIMIT
            }

            else -> LimitCheckResult.IMAGE_UPLOAD_FREE_LIMIT
        }

        else -> when {
            // For a model that is not pro, a subscription passes with no counter check, and a
            // common file blocks a free user before the free message counter is read.
            !llm.isPro -> when {
                proModelChecker.hasBackendSubscriptions() -> LimitCheckResult.PASS_PRO
                isCommonFile -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
                passChecker.hasRemaining() -> LimitCheckResult.PASS_FREE
                else -> LimitCheckResult.FREE_CHAT_LIMIT
            }

            // Reaching here means the model is pro, so a user without a subscription is refused in
            // both branches.
            !proModelChecker.hasBackendSubscriptions() -> when {
                isCommonFile -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
                else -> LimitCheckResult.PRO_MODEL_FREE_LIMIT
            }

            else -> {
                val dailyLimit = llm.proDailyMessages
                // A missing count is taken as zero, and a null daily limit means no cap; with a
                // limit of 50, a count of 49 passes and a count of 50 gives PRO_MODEL_DAILY_LIMIT.
                val todayMessages = dailyLimitProvider.todayCount(llm) ?: 0L

                if (dailyLimit == null || todayMessages < dailyLimit) {
                    LimitCheckResult.PASS_PRO
                } else {
                    LimitCheckResult.PRO_MODEL_DAILY_LIMIT
                }
            }
        }
    }

    /**
     * A send that passed uses up one use of the counter that let it pass: a free message, a free or
     * pro assistant message, a pro photo scan, or one of the pro model's messages of the day.
     */
    suspend fun onSent(result: LimitCheckResult, llm: LLM, chatType: ChatType) {
        when {
            result == LimitCheckResult.PASS_FREE ->
                if (chatType == ChatType.ASSISTANT) freePassChecker.consume() else passChecker.consume()
            // Every result except PASS_FREE and PASS_PRO, that is every refusal, consumes nothing.
            result != LimitCheckResult.PASS_PRO -> Unit
            chatType == ChatType.ASSISTANT -> assistantPassChecker.consume()
            chatType == ChatType.IMAGE_UPLOAD -> imagePassChecker.consume()
            // A subscriber sending to a model that is not pro gets PASS_PRO but reaches no branch
            // here, so no counter changes.
            llm.isPro -> dailyLimitProvider.add(llm)
        }
    }
}
