/*
 * Builds the stream of messages for one user turn. It first decides whether to enable image
 * generation and web search, using feature switches, remote config, the model and the
 * subscription. It then writes an extended system prompt and the user message into the history,
 * and either requests a completion or emits loading placeholders. Before a completion request,
 * user messages with local image URIs get remote URIs, either from unexpired cached upload data or
 * from a fresh upload of a small copy. Each bot answer is appended to the history as it passes,
 * and the first one triggers per-model success counting.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import app.analytics4.EventTracker
import android.net.Uri
import chat.history.ChatHistoryInteractor
import chat.history.GetCompletionFlowUseCase
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.feature_free_messages.domain.impl.FreeMessagesInteractorImpl
import com.cyridex.feature_html_webview.domain.impl.CheckHasSubscriptionUseCaseImpl
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_database.repository.impl.ImageFilesRepositoryImpl
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import com.cyridex.lib_router.features.ControllableFeature
import unnamed.PreferenceKey
import config.ConfigAdapter
import features.FeatureSwitcher
import image.GetImageUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import prompts.ChatSettingsPromptProvider
import storage.KeyValueStorage
import app.system.CurrentTimeProvider
import tokens.SetupTokenLimitsUseCase

internal class GetCompletionFlowUseCaseImpl(
    private val openAiClient: OpenAiClient,
    private val configAdapter: ConfigAdapter,
    private val checkHasSubscriptionUseCase: CheckHasSubscriptionUseCaseImpl,
    private val getImageUseCase: GetImageUseCase,
    private val chatAnalyticsAdapter: EventTracker,
    private val keyValueStorage: KeyValueStorage,
    private val historyInteractor: ChatHistoryInteractor,
    private val freeMessagesInteractor: FreeMessagesInteractorImpl,
    private val featureSwitcher: FeatureSwitcher,
    private val imageFilesRepository: ImageFilesRepositoryImpl,
    private val currentTimeProvider: CurrentTimeProvider,
    private val chatSettingsPromptProvider: ChatSettingsPromptProvider,
    private val setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
) : GetCompletionFlowUseCase {
    override suspend operator fun invoke(
        userRequest: Message.UserRequest,
        systemRequest: Message.SystemRequest?,
        model: GptModel,
        chatType: ChatType,
        imageSettings: ImageSettings,
    ): Flow<Message> {
        // Captured by the returned flow, so success is counted once for that flow; collecting the
        // same flow again finds the flag already cleared and does not count again.
        var isFirstUsefulMessage = true

        val isSubscriptionActive = checkHasSubscriptionUseCase()
        val gpt4oImageGenerationFeatureSwitcherEnabled =
            featureSwitcher.isEnabled(ControllableFeature.IMAGE_GENERATION)
        // Image generation needs both the switch and one of these two models; with the switch on
        // and any other model it stays off.
        val isGpt4oMediaCapabilityAvailable = model in listOf(GptModel.GPT4oMINI, GptModel.GPT4o)
        val enableImageGenerationCapability =
            gpt4oImageGenerationFeatureSwitcherEnabled && isGpt4oMediaCapabilityAvailable
        val webSearchFlagEnabledFlagSwitched =
            configAdapter.isEnabled(ConfigKey.PRO_WEB_SEARCH_GPT4O_CHAT_ENABLED) && model == GptModel.GPT4o
        // The config flag enables web search for GPT4o regardless of chat type or subscription;
        // otherwise the switch, a WEB_SEARCH chat and an active subscription are all required.
        val enableWebSearchCapability = when {
            webSearchFlagEnabledFlagSwitched -> true
            else -> featureSwitcher.isEnabled(ControllableFeature.WEB_SEARCH) &&
                    chatType == ChatType.WEB_SEARCH &&
                    isSubscriptionActive
        }
        // Computed before anything is added to the history, so the limit setup sees the history as
        // it was before this turn.
        val maxTokens = getMaxTokens(model)

        // Add system request
        if (systemRequest != null) {
            // Null prompts are dropped, and the rest are joined with single spaces and trimmed;
            // for example text "A", a null image prompt and web prompt "B" give "A B".
            listOf(
                systemRequest.text,
                chatSettingsPromptProvider.getImageGenerationPrompt(enableImageGenerationCapability),
                chatSettingsPromptProvider.getWebSearchPrompt(enableWebSearchCapability),
            ).filterNotNull().joinToString(" ").trim().let {
                historyInteractor.addSystemRequest(systemRequest.copy(text = it))
            }
        }

        // Append user message
        return historyInteractor.addUserRequest(userRequest).run {
            // When first is true, a real completion is requested; otherwise second sets how many
            // numbered loading placeholders to emit, and a value below 1 gives an empty range and
            // an empty flow.
            val flow: Flow<Message> = if (first) {
                val hasImageFile = userRequest.imageUri != null
                chatAnalyticsAdapter.logApiRequestSent(
                    model.status,
                    chatType.status,
                    false,
                    hasImageFile,
                )
                // Wrapping the work in flow delays reading the history and processing images until
                // collection, so the user request added above is included, and upload errors end
                // the flow with that exception.
                flow { emit(checkImages(historyInteractor.getMessageList())) }
                    .flatMapConcat {
                        // The upstream emits a single list, so this is just the client's
                        // completion flow for that list.
                        openAiClient.chatCompletions(
                            model = model,
                            messages = it,
                            maxTokens = maxTokens,
                            enableImageGeneration = enableImageGenerationCapability,
                            enableWebSearch = enableWebSearchCapability,
                            imageSettings = imageSettings,
                            chatType = chatType,
                        )
                    }
            } else {
                flow { (1..second).forEach { emit(Message.BotLoading(it)) } }
            }
            flow
        }
            .onEach { if (it is Message.BotAnswer) appendBotMessage(it) }
            .onEach { message ->
                // Count the request once, when the first answer arrives
                if (message is Message.BotAnswer && isFirstUsefulMessage) {
                    isFirstUsefulMessage = false
                    // Runs after the previous onEach has already stored this answer in the
                    // history.
                    countSuccess(model)
                }
            }
    }

    /**
     * The value read is whatever currentTokenCount holds after the limit setup for this model, so
     * the setup call must come first.
     */
    private suspend fun getMaxTokens(
        model: GptModel,
    ): Int {
        setupTokenLimitsUseCase(model)
        return historyInteractor.currentTokenCount
    }

    private suspend fun checkImages(
        messages: List<Message>,
    ): List<Message> {
        // Only user requests that carry an image URI are rewritten; every other message passes
        // through unchanged, and the order is kept.
        return messages.map { message ->
            val uri = (message as? Message.UserRequest)?.imageUri
            when {
                message is Message.UserRequest && uri != null -> {
                    val cachedImageData = imageFilesRepository
                        .getImageData(uri)
                        // Skip data that expires within a minute
                        ?.takeIf {
                            // expiresAt is stored in seconds; for 1000 s the threshold is
                            // 1,000,000 − 60,000 = 940,000 ms, and now() must be below it for the
                            // cached data to be reused.
                            val expiresAt = TimeUnit.SECONDS.toMillis(it.expiresAt)
                            val expiresAtTTL = expiresAt - TimeUnit.MINUTES.toMillis(1)
                            currentTimeProvider.now() < expiresAtTTL
                        }

                    if (cachedImageData != null) {
                        message.copy(
                            imageUri = cachedImageData.remoteUri,
                        )
                    } else {
                        // The result is cast to Uri, so a null or non-Uri value throws here.
                        val uploadedImageFile = imageFilesRepository.getSmallCopyUri(uri) as Uri
                        // An upload failure is rethrown and stops the whole message mapping.
                        val imageData = openAiClient.uploadImage(uploadedImageFile).getOrThrow()
                        // The original local URI is recorded on the upload result before it is
                        // saved, and the message then points at the remote URI.
                        imageData
                            .copy(localUri = uri)
                            .also { imageFilesRepository.updateImageData(it) }
                            .let {
                                message.copy(
                                    imageUri = it.remoteUri,
                                )
                            }
                    }
                }
                else -> message
            }
        }
    }

    private suspend fun appendBotMessage(
        message: Message.BotAnswer,
    ) {
        historyInteractor.addBotAnswer(message)
        // The finish reason is logged only for finished answers, not for partial chunks.
        if (message.isFinished) {
            chatAnalyticsAdapter.logEvent(
                "finish_reason", "reason" to message.finishReason,
            )
        }
    }

    private suspend fun countSuccess(
        model: GptModel,
    ) {
        // Models are matched by their declaration order
        when (model.ordinal) {
            // Ordinals 0 and 2 use up a free message only for users without a subscription, which
            // is checked again at this point; reordering the enum changes which branch a model
            // takes.
            0, 2 -> if (checkHasSubscriptionUseCase().not()) freeMessagesInteractor.processMessagesLeft()
            1 -> {
                val storageKey = PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS
                // Starts from 0 when nothing is stored, so the first success stores 1.
                val currentCount = keyValueStorage.getLong(storageKey, 0)
                keyValueStorage.putLong(storageKey, currentCount + 1)
            }
            else -> Unit
        }
    }
}
