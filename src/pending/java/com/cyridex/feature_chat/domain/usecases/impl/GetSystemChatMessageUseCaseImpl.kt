/*
 * Turns an ApiAllowanceResult into a stream of SystemMessage values that reveal a limit notice one
 * character at a time. getSystemChatMessage first runs a when over the result. It fills local
 * variables for the text, icon, analytics reason, message type and button label, using string
 * resources read through ContextProvider and a limit read from ChatConfigAdapter. A cold flow then
 * captures those locals, so every resource lookup happens when the method is called, while the
 * typing delays happen only once a collector starts. Results that describe no limit get a flow
 * that fails on collection instead of a message.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.system.ContextProvider
import com.cyridex.feature_chat.analytics.LimitReachedReason
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.SystemMessage
import com.cyridex.feature_chat.domain.usecases.ApiAllowanceResult
import com.cyridex.lib_open_ai.client.GptModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resources.AppResources
import config.ChatConfigAdapter
import usecase.GetSystemChatMessageUseCase

/**
 * Keeps no state between calls. Each string lookup asks contextProvider for a context again.
 */
class GetSystemChatMessageUseCaseImpl(
    private val contextProvider: ContextProvider,
    private val chatConfigAdapter: ChatConfigAdapter,
) : GetSystemChatMessageUseCase {

    /**
     * Returns a cold Flow: nothing is typed until it is collected, and each new collector replays
     * the whole typing from the first character. type only feeds chatType, and model only feeds
     * modelName (except for IMAGE_FREE_LIMIT) and plays no part in choosing the text.
     */
    override suspend fun getSystemChatMessage(
        result: ApiAllowanceResult,
        model: GptModel,
        type: ChatType,
    ): Flow<SystemMessage> {

        // The rocket icon stays for every result except the two daily pro limits, which replace
        // it.
        var emoji = "🚀"
        var message = ""
        // This stays null for the DOC_MASTER, YouTube and URL history branches, so their messages
        // carry no analytics reason.
        var limitReachedReason: LimitReachedReason? = null
        // Every branch that reaches the typing flow assigns systemMessageType, message and
        // buttonText, so these initial values are never emitted as they stand.
        var systemMessageType = SystemMessage.Type.DOC_MASTER_HISTORY_LIMIT
        var buttonText = ""

        // Get abstract GPT free limit. It is the same for all models!
        val anyGPTFreeLimit = chatConfigAdapter
            .getFreeMessagesLimit()

        // This is the same message which is used for different messageType.
        // It should be changed in the only one place.
        val gptFreeLimitString: Int =
            if (chatConfigAdapter.isFreeLimitMessageVariant())
                // The config flag picks which of two templates is formatted. Both receive the same
                // single argument, the free limit as a string.
                AppResources.ShareStrings.freeLimitMessageVariant
            else
                AppResources.ShareStrings.freeLimitMessage

        // For the image limit the reported name is the fixed "visualiz", whatever model was
        // passed. Every other result uses model.getModelName().
        val selectedModelName = if (result == ApiAllowanceResult.IMAGE_FREE_LIMIT) {
            "visualiz"
        } else {
            model.getModelName()
        }

        val selectedTypeName = type.getTypeName()

        when (result) {
            // The GPT-4o mini and Claude Haiku free limits share one wording. The chosen template
            // is filled with anyGPTFreeLimit, so a configured limit of 10 becomes the argument
            // "10".
            ApiAllowanceResult.GPT4_O_MINI_FREE_LIMIT -> {
                limitReachedReason = LimitReachedReason.GPT4_O_MINI
                systemMessageType = SystemMessage
                    .Type.GPT4_O_MINI_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        gptFreeLimitString,
                        anyGPTFreeLimit.toString()
                    )
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.freeLimitButton)
            }

            // modelLimitMessage takes two arguments in order: the title of the model that hit its
            // limit, then the title of the model offered instead. Here that is GPT-4o, then GPT-4o
            // mini.
            ApiAllowanceResult.GPT4_O_FREE_LIMIT -> {
                limitReachedReason = LimitReachedReason.GPT4_O
                systemMessageType = SystemMessage
                    .Type.GPT4_O_MINI_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        AppResources
                            .ShareStrings.modelLimitMessage,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.GPT4o.getTitleRes()
                            ),
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.GPT4oMINI.getTitleRes()
                            )
                    )
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.freeLimitButton)
            }

            ApiAllowanceResult.CLAUDE_3_HAIKU_FREE_LIMIT -> {
                limitReachedReason = LimitReachedReason.CLAUDE_HAIKU
                systemMessageType = SystemMessage
                    .Type.CLAUDE_3_HAIKU_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        gptFreeLimitString,
                        anyGPTFreeLimit.toString()
                    )
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.freeLimitButton)
            }

            // Uses the same two-argument template as the GPT-4o branch, with Claude Sonnet as the
            // limited model and Claude Haiku as the alternative.
            ApiAllowanceResult.CLAUDE_3_5_SONNET_FREE_LIMIT -> {
                limitReachedReason = LimitReachedReason.CLAUDE_SONNET
                systemMessageType = SystemMessage
                    .Type.GPT4_O_MINI_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        AppResources
                            .ShareStrings.modelLimitMessage,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.CLAUDE_SONNET.getTitleRes()
                            ),
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.CLAUDE_HAIKU.getTitleRes()
                            )
                    )
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.freeLimitButton)
            }

            // Unlike the model limits, the image limit message is read without format arguments.
            ApiAllowanceResult.IMAGE_FREE_LIMIT -> {
                systemMessageType = SystemMessage
                    .Type.IMAGE_GENERATION_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.imageLimitMessage)
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.freeLimitButton)
                limitReachedReason = LimitReachedReason.IMAGE
            }

            // History-type limits (this one, YouTube and URL) set no limitReachedReason. Their
            // button uses historyLimitButton rather than freeLimitButton.
            ApiAllowanceResult.DOC_MASTER_HISTORY_LIMIT -> {
                systemMessageType = SystemMessage
                    .Type.DOC_MASTER_HISTORY_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.docMasterHistoryLimitMessage)
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.historyLimitButton)
            }

            // The daily pro limits switch the icon to the robot emoji. Their button offers a
            // change of model rather than the free-limit action.
            ApiAllowanceResult.GPT4_O_DAILY_PRO_LIMIT -> {
                emoji = "🤖"
                limitReachedReason = LimitReachedReason.GPT4_O_PRO
                systemMessageType = SystemMessage
                    .Type.GPT4_PRO_DAILY_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        AppResources
                            .ShareStrings.modelLimitMessage,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.GPT4o.getTitleRes()
                            ),
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.GPT4oMINI.getTitleRes()
                            )
                    )
                // switchModelButton is formatted with the alternative model's title, GPT-4o mini
                // here. This matches the second argument of the message above.
                buttonText = contextProvider
                    .getContext()
                    .getString(
                        AppResources.ShareStrings.switchModelButton,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.GPT4oMINI.getTitleRes()
                            )
                    )
            }

            // Mirrors the GPT-4o daily pro branch, with Claude Sonnet as the limited model and
            // Claude Haiku offered in both the message and the button.
            ApiAllowanceResult.CLAUDE_3_5_SONNET_DAILY_PRO_LIMIT -> {
                emoji = "🤖"
                limitReachedReason = LimitReachedReason.CLAUDE_SONNET_PRO
                systemMessageType = SystemMessage
                    .Type.CLAUDE_SONNET_DAILY_MESSAGES_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(
                        AppResources
                            .ShareStrings.modelLimitMessage,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.CLAUDE_SONNET.getTitleRes()
                            ),
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.CLAUDE_HAIKU.getTitleRes()
                            )
                    )
                buttonText = contextProvider
                    .getContext()
                    .getString(
                        AppResources.ShareStrings.switchModelButton,
                        contextProvider
                            .getContext()
                            .getString(
                                GptModel.CLAUDE_HAIKU.getTitleRes()
                            )
                    )
            }

            ApiAllowanceResult.YOUTUBE_HISTORY_LIMIT -> {
                systemMessageType = SystemMessage
                    .Type.YOUTUBE_HISTORY_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.youtubeHistoryLimitMessage)
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.historyLimitButton)
            }

            // These results carry no limit to describe. The method still returns normally, because
            // the IllegalStateException is raised only inside the flow. It reaches the collector
            // when collection starts, never the caller of getSystemChatMessage.
            ApiAllowanceResult.PASS_FREE,
            ApiAllowanceResult.PASS_PRO,
            ApiAllowanceResult.COMMON_FILE_CHAT_LIMIT -> {
                return flow {
                    throw IllegalStateException(
                        "Can't define ApiAllowanceResult!"
                    )
                }
            }

            // Like the other history limits, this branch leaves the analytics reason null and uses
            // the history button text.
            ApiAllowanceResult.URL_MASTER_LIMIT -> {
                systemMessageType = SystemMessage
                    .Type.URL_MASTER_HISTORY_LIMIT
                message = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.urlMasterLimitMessage)
                buttonText = contextProvider
                    .getContext()
                    .getString(AppResources.ShareStrings.historyLimitButton)
            }
        }

        // Флоу для имитации печатания системного сообщения
        return flow {
            // temp holds the prefix typed so far. Each loop step appends one Char, so the n-th
            // emission contains the first n chars of message.
            var temp = ""
            // If message is empty, the loop body never runs and the flow completes without
            // emitting, so collectors receive no SystemMessage at all.
            for (char in message) {
                // The pause comes before each emission, including the first, so a 40-char message
                // takes at least one second to finish. delay is cancellable, so cancelling the
                // collector stops the typing midway.
                delay(25)
                temp += char

                // Each emission repeats every field except message and isLoading. isLoading stays
                // true until the prefix reaches the full length: for "Hi!" the flow emits "H" and
                // "Hi" with isLoading true, then "Hi!" with isLoading false.
                this.emit(
                    SystemMessage(
                        type = systemMessageType,
                        message = temp,
                        isLoading = temp.length != message.length,
                        icon = emoji,
                        limitReachedReason = limitReachedReason,
                        keyButtonText = buttonText,
                        modelName = selectedModelName,
                        chatType = selectedTypeName
                    )
                )
            }
        }
    }
}
