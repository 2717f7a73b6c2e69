/*
 * Decides whether a chat message for the chosen model may be sent and returns an
 * ApiAllowanceResult that names either a pass or the limit that blocks it. The two pro models
 * require a subscription, and subscribers are then capped per day by limits from
 * ChatConfigAdapter. The two lighter models let subscribers through and otherwise depend on a
 * stored free-message count. File attachments are refused for every non-subscriber, whatever the
 * model.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import usecases.CanSendChatMessageUseCase
import subscription.CheckHasSubscriptionUseCase
import config.ChatConfigAdapter
import usecases.GetProModelDailySuccessRequestsUseCase
import com.cyridex.lib_open_ai.client.GptModel
import storage.KeyValueStorage
import unnamed.PreferenceKey

class CanSendChatMessageUseCaseImpl(
    private val configAdapter: ChatConfigAdapter,
    private val keyValueStorage: KeyValueStorage,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
    private val getProModelDailySuccessRequestsUseCase: GetProModelDailySuccessRequestsUseCase,
) : CanSendChatMessageUseCase {
    override suspend fun invoke(
        model: GptModel,
        hasFiles: Boolean,
    ): ApiAllowanceResult {
        // The when has no else branch, so it must cover every GptModel value and a new model needs
        // its own branch here.
        return when (model) {
            GptModel.GPT4o -> when {
                // The subscription is checked first, so a non-subscriber never reaches the daily
                // count. For a subscriber a missing count is treated as 0; with a limit of 20, a
                // count of 19 passes and 20 blocks.
                !checkHasSubscriptionUseCase.hasSubscription() -> {
                    if (hasFiles) {
                        ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                    } else {
                        ApiAllowanceResult.GPT4_O_FREE_LIMIT
                    }
                }

                (getProModelDailySuccessRequestsUseCase.getDailySuccessRequests(GptModel.GPT4o)
                    ?: 0L) >= configAdapter.getGpt4oDailyProLimit() -> {
                    ApiAllowanceResult.GPT4_O_DAILY_PRO_LIMIT
                }

                else -> {
                    ApiAllowanceResult.PASS_PRO
                }
            }

            GptModel.CLAUDE_SONNET -> when {
                !checkHasSubscriptionUseCase.hasSubscription() -> {
                    if (hasFiles) {
                        ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT
                    } else {
                        ApiAllowanceResult.CLAUDE_3_5_SONNET_FREE_LIMIT
                    }
                }

                (getProModelDailySuccessRequestsUseCase.getDailySuccessRequests(GptModel.CLAUDE_SONNET)
                    ?: 0L) >= configAdapter.getClaude35SonnetDailyProLimit() -> {
                    ApiAllowanceResult.CLAUDE_3_5_SONNET_DAILY_PRO_LIMIT
                }

                else -> {
                    ApiAllowanceResult.PASS_PRO
                }
            }

            GptModel.GPT4oMINI -> when {
                // Order matters: a subscriber passes even with files, and the file check comes
                // before the free count, so a non-subscriber with files is blocked even while free
                // messages remain.
                checkHasSubscriptionUseCase.hasSubscription() -> ApiAllowanceResult.PASS_PRO

                hasFiles -> ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT

                hasFreeMessages() -> ApiAllowanceResult.PASS_FREE

                else -> ApiAllowanceResult.GPT4_O_MINI_FREE_LIMIT
            }

            GptModel.CLAUDE_HAIKU -> when {
                checkHasSubscriptionUseCase.hasSubscription() -> ApiAllowanceResult.PASS_PRO

                hasFiles -> ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT

                hasFreeMessages() -> ApiAllowanceResult.PASS_FREE

                else -> ApiAllowanceResult.CLAUDE_3_HAIKU_FREE_LIMIT
            }
        }
    }

    /**
     * Only reads the counter and never decrements it; a stored value of 0 or below means no free
     * messages remain.
     */
    private fun hasFreeMessages(): Boolean {
        return keyValueStorage.get(PreferenceKey.FREE_MESSAGES) > 0
    }
}
