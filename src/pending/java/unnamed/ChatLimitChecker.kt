package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM

class ChatLimitChecker(
    private val passChecker: BaseDependencyTwo,
    private val freePassChecker: BaseDependencyThree,
    private val assistantPassChecker: BaseDependencyFour,
    private val imagePassChecker: BaseDependencyFive,
    private val proModelChecker: EventLogger3,
    private val dailyLimitProvider: ProMessageCounter,
) : LimitChecker {

    override suspend fun checkLimit(
        llm: LLM,
        isCommonFile: Boolean,
        chatType: ChatType
    ): LimitCheckResult = when (chatType) {
        ChatType.Assistant -> when {
            proModelChecker.hasBackendSubscriptions() -> {
                if (assistantPassChecker.canPass())
                    LimitCheckResult.PASS_PRO
                else
                    LimitCheckResult.ASSISTANT_PRO_LIMIT
            }

            freePassChecker.canPass() -> LimitCheckResult.PASS_FREE
            else -> LimitCheckResult.ASSISTANT_FREE_LIMIT
        }

        // Without a backend subscription, image upload always reports the free limit.
        ChatType.ImageUpload -> when {
            proModelChecker.hasBackendSubscriptions() -> {
                if (imagePassChecker.canPass())
                    LimitCheckResult.PASS_PRO
                else
                    LimitCheckResult.IMAGE_UPLOAD_PRO_LIMIT
            }

            else -> LimitCheckResult.IMAGE_UPLOAD_FREE_LIMIT
        }

        else -> when {
            !llm.isPro() -> when {
                // Subscribers pass non-pro models without any counter check.
                proModelChecker.hasBackendSubscriptions() -> LimitCheckResult.PASS_PRO
                // The common-file limit is checked before the free pass.
                isCommonFile -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
                passChecker.canPass() -> LimitCheckResult.PASS_FREE
                else -> LimitCheckResult.FREE_CHAT_LIMIT
            }

            // A pro model never passes without a backend subscription.
            !proModelChecker.hasBackendSubscriptions() -> when {
                isCommonFile -> LimitCheckResult.COMMON_FILE_CHAT_LIMIT
                else -> LimitCheckResult.PRO_MODEL_FREE_LIMIT
            }

            else -> {
                val dailyLimit = llm.proDailyMessages
                // A missing count is treated as zero messages.
                val todayMessages = dailyLimitProvider.todayCount(llm) ?: 0L

                // A null limit means no daily cap. With a limit of 50, 49 messages pass and 50 are
                // blocked.
                if (dailyLimit == null || todayMessages < dailyLimit) {
                    LimitCheckResult.PASS_PRO
                } else {
                    LimitCheckResult.PRO_MODEL_DAILY_LIMIT
                }
            }
        }
    }
}
