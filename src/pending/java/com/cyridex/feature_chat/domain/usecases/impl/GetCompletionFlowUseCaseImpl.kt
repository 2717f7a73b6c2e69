/*
 * Builds the message stream for one user request. The request is saved to history right away. When
 * the flow is collected, the saved history is filtered and sent to the completion client, and the
 * result passes through image generation. If the request has too many tokens, the flow fails
 * instead. Failures undo the history entry, are logged to analytics and rethrown. Bot answers are
 * appended to history, and analytics answers become events.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import storage.KeyValueStorage
import analytics.ChatAnalyticsAdapter
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import chat.history.GetCompletionFlowUseCase
import com.cyridex.feature_image_generation.processing.generateImages
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_open_ai.network.error.ChatApiError
import chat.history.ChatHistoryInteractor
import images.GetImageUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import java.util.Locale

class GetCompletionFlowUseCaseImpl(
        private val openAiClient: OpenAiClient,
        private val configAdapter: ConfigAdapter,
        private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCase,
        private val getImageUseCase: GetImageUseCase,
        private val chatAnalyticsAdapter: ChatAnalyticsAdapter,
        private val keyValueStorage: KeyValueStorage,
        private val historyInteractor: ChatHistoryInteractor,
        private val featureSwitcher: FeatureSwitcher,
        private val imageFilesRepository: ImageFilesRepository,
) : GetCompletionFlowUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(
            request: Message.UserRequest,
            systemRequest: Message.SystemRequest,
            model: GptModel,
            type: ChatType,
            settings: ImageSettings?
    ): Flow<Message> {
        // Success is counted only once, for the first bot answer of the flow
        var isFirstAnswer = true
        // The limit depends on the model and the subscription; getMaxTokens runs its own
        // subscription check, separate from the one below.
        val maxTokens = getMaxTokens(model)
        // Added before the flow exists, so the history read at collection already holds the
        // request; the catch below removes it again if the flow fails.
        historyInteractor.add(request)
        val hasSubscription = checkHasSubscriptionUseCase()
        val isWebSearchEnabled = featureSwitcher.isWebSearchEnabled()
        val requestTokens = request.tokensCount

        // Equal counts pass: with a limit of 4000, a 4000-token request is sent, while 4001 goes
        // to the error branch.
        val completionFlow = if (requestTokens <= maxTokens) {
            // History is read only when the flow is collected, and checkImages first drops
            // visualization answers whose image files are gone.
            flow { emit(checkImages(historyInteractor.get())) }
                    .flatMapConcat { messages ->
                        val style = settings?.style?.value
                        // Underscores become colons, so "16_9" turns into "16:9"; with null
                        // settings both style and size stay null.
                        val size = settings?.size?.value?.replace("_", ":")
                        // Endpoint depends on the chat type (by declaration order);
                        // file chats take it from the source of the attached file
                        val endpoint = when (type.ordinal) {
                            0, 1, 2 -> "chat/free"
                            // The first file message left in the filtered history decides, so
                            // older files are ignored; with no file message the free endpoint is
                            // used.
                            3, 4 -> when (messages.filterIsInstance<Message.FileMessage>().firstOrNull()?.source) {
                                null -> "chat/free"
                                Message.FileMessage.Source.YOUTUBE -> "chat/youtube"
                                Message.FileMessage.Source.DOCUMENT -> "chat/doc_master"
                                Message.FileMessage.Source.URL -> "chat/url_master"
                            }
                            5 -> "chat/doc_master"
                            6 -> "chat/youtube"
                            7 -> "chat/url_master"
                            8 -> "chat/ask_web"
                            9 -> "chat/pro_image"
                            10 -> "chat/image_upload"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The completion flow is wrapped by generateImages, which gets a callback
                        // that loads an image for a prompt through getImageUseCase.
                        generateImages(
                                openAiClient.getCompletion(
                                        maxTokens,
                                        messages,
                                        model.id,
                                        hasSubscription,
                                        isWebSearchEnabled,
                                        style,
                                        size,
                                        endpoint,
                                )
                        ) { prompt -> getImageUseCase(prompt) }
                    }
        } else {
            // Thrown on collection, not during invoke, so it reaches the catch below, is logged as
            // message_too_long and the request is removed from history.
            flow<Message> { throw ChatApiError.InvalidUserMessageError(requestTokens) }
        }

        // catch only sees errors from upstream; an exception thrown inside the onEach below is not
        // caught here, so the request stays in history.
        return completionFlow
                .catch { error ->
                    historyInteractor.remove(request)
                    trackError(error)
                    // Rethrown so the collector still sees the failure after the history and
                    // analytics side effects.
                    throw error
                }
                .onEach { message ->
                    when (message) {
                        is Message.BotAnswer -> {
                            // The flag is local to this invoke call, so each request counts at
                            // most one success however many bot answers stream in.
                            if (isFirstAnswer) {
                                countSuccess(model)
                                isFirstAnswer = false
                            }
                            appendBotMessage(message)
                        }
                        is Message.AnalyticsAnswer -> chatAnalyticsAdapter.logEvent(message.text)
                        else -> Unit
                    }
                }
    }

    /**
     * Public and suspending because it checks the subscription again on each call.
     */
    suspend fun getMaxTokens(model: GptModel): Int {
        val hasSubscription = checkHasSubscriptionUseCase()
        return configAdapter.getMaxTokens(model, hasSubscription)
    }

    private suspend fun appendBotMessage(answer: Message.BotAnswer) {
        historyInteractor.add(answer)
    }

    private suspend fun countSuccess(model: GptModel) {
        keyValueStorage.incrementSuccessCount(model.id)
    }

    /**
     * Keeps every message except visualization answers whose image is not found by
     * imageFilesRepository.exists, so the client never gets references to missing files.
     */
    private suspend fun checkImages(messages: List<Message>): List<Message> =
            messages.filter { message ->
                message !is Message.BotAnswer.Visualization || imageFilesRepository.exists(message)
            }

    /**
     * Errors of any other type produce no event; invoke still rethrows them.
     */
    private fun trackError(error: Throwable) {
        when (error) {
            is ChatApiError.TimeoutError -> chatAnalyticsAdapter.logEvent("request_timeout")
            is ChatApiError.ApiLimitReachedError -> {
                // Used as an expression with no else, so it must cover every ApiLimitReachedError
                // subtype; a new subtype must get its own reason here.
                val reason = when (error) {
                    is ChatApiError.ApiLimitReachedError.RequestLimitReachedError -> "requests_limit"
                    is ChatApiError.ApiLimitReachedError.QuotaReachedError -> "tokens_limit"
                    is ChatApiError.ApiLimitReachedError.EngineOverloadedError -> "engine_overload"
                    is ChatApiError.ApiLimitReachedError.UnrecognizedApiLimitReachedError -> "unrecognized_api_limit_reached"
                }
                // All four limit errors share one event name and differ only in the reason
                // parameter.
                chatAnalyticsAdapter.logEvent("api_request_limit_reached", "reason" to reason)
            }
            is ChatApiError.ClientOutdatedError -> chatAnalyticsAdapter.logEvent("old_client_error")
            is ChatApiError.InvalidUserMessageError -> chatAnalyticsAdapter.logEvent(
                    "message_too_long",
                    "tokens_n" to error.tokens.toString(),
                    "language_code" to Locale.getDefault().language.uppercase(Locale.ROOT),
            )
        }
    }

}
