/*
 * Builds a chat request for a language-model client and decides, per model and chat type, which
 * tools are switched on: image generation, image editing, web search and code interpreter.
 * sendRequest first sets token limits and resolves the feature flags. It then rewrites the system
 * prompt, records the system and user messages in historyInteractor, uploads request images and
 * returns the client's response flow. That history is shared state, so the system request is
 * stored before the user request is added and the messages are read. streamResponse passes the
 * resulting flow to handleResponse from the base class.
 */
package app.chat2

import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import app.analytics5.AnalyticsTracker
import app.chat.results.ApiRequestBuilder
import app.chat.results.ChatHistoryInteractor
import app.chat5.ChatDataRepository
import app.chat5.MessageCache
import app.config.ChatConfigAdapter
import app.errors.IllegalUploadDataException
import app.feature.FeatureFlagChecker
import app.features.model.FeatureFlag
import app.image.GetImageUseCase
import app.language.toLanguageName
import assistant.limits.FreeAssistantsLimitTracker
import assistant.limits.FreeMessagesLimitTracker
import assistant.limits.ProAssistantsLimitTracker
import app.chat3.ItemClickListener
import app.prompts.FileStore
import com.cyridex.lib_config.ConfigKey
import chat.service.ChatServiceClient
import storage.KeyValueStorage
import app.subscription.SubscriptionChecker
import app.system.CurrentTimeProvider
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.FileMessagePayload
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.OpenAiClient
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.withIndex

/**
 * Most constructor arguments only go to BaseChatInteractor; the ones declared with val are used
 * directly by the methods here.
 */
class ChatRequestHandler(
    private val openAiClient: OpenAiClient,
    private val configAdapter: ChatConfigAdapter,
    checkHasSubscriptionUseCase: SubscriptionChecker,
    private val featureSwitcher: FeatureFlagChecker,
    private val imageFilesRepository: MessageCache,
    currentTimeProvider: CurrentTimeProvider,
    private val chatSettingsPromptProvider: FileStore,
    private val serviceInteractor: ChatServiceClient,
    checkImageGenerationLimitReachedUseCase: CheckImageGenerationLimitReachedUseCase,
    getImageUseCase: GetImageUseCase,
    chatAnalyticsAdapter: AnalyticsTracker,
    keyValueStorage: KeyValueStorage,
    historyInteractor: ChatHistoryInteractor,
    freeChatMessagesInteractor: FreeMessagesLimitTracker,
    freeAssistantMessagesInteractor: FreeAssistantsLimitTracker,
    proAssistantAvailableMessagesInteractor: ProAssistantsLimitTracker,
    setupTokenLimitsUseCase: SetupTokenLimitsUseCase,
    chatDataRepository: ChatDataRepository,
) : BaseChatInteractor(
    checkHasSubscriptionUseCase = checkHasSubscriptionUseCase,
    checkImageGenerationLimitReachedUseCase = checkImageGenerationLimitReachedUseCase,
    getImageUseCase = getImageUseCase,
    chatAnalyticsAdapter = chatAnalyticsAdapter,
    keyValueStorage = keyValueStorage,
    historyInteractor = historyInteractor,
    freeMessagesLimitTracker = freeChatMessagesInteractor,
    freeAssistantsLimitTracker = freeAssistantMessagesInteractor,
    proAssistantsLimitTracker = proAssistantAvailableMessagesInteractor,
    setupTokenLimitsUseCase = setupTokenLimitsUseCase,
    currentTimeProvider = currentTimeProvider,
    chatDataRepository = chatDataRepository,
), ApiRequestBuilder {
    // Kept as a property so resolveFeatureFlags can call it directly.
    private val checkHasSubscriptionUseCase = checkHasSubscriptionUseCase

    private val currentTimeProvider = currentTimeProvider

    // The returned flow takes one of three forms: a flow that emits only the message-limit value,
    // a flow that throws the image-upload failure when collected, or the model response stream.
    suspend fun sendRequest(
        request: Message.UserRequest,
        systemRequest: Message.SystemRequest,
        llm: LLM,
        chatType: ChatType,
        imageSettings: ImageSettings?,
        isRetry: Boolean,
        requestReference: String,
    ): Flow<*> {
        // Runs for the chosen model and chat type before the prompt is built or history is
        // touched.
        setupTokenLimitsUseCase(llm, chatType)

        val features = resolveFeatureFlags(llm = llm, chatType = chatType)

        var updatedSystemRequest = systemRequest
        val translateFrom = request.translateFrom
        val translateTo = request.translateTo
        // A translator chat with both languages set has its system text replaced by the translator
        // prompt, so no tool prompts are added. A translator chat missing a language falls through
        // to the next branch, unless the model is GPT5MINI.
        if (chatType == ChatType.TRANSLATOR && translateFrom != null && translateTo != null) {
            updatedSystemRequest = updatedSystemRequest.copy(
                text = chatSettingsPromptProvider.getTranslatorPrompt(
                    from = translateFrom.toLanguageName(),
                    to = translateTo.toLanguageName(),
                ),
            )
        } else if (chatType == ChatType.ASSISTANT || llm != LLM.GPT5MINI) {
            // This branch is skipped for a non-assistant chat on GPT5MINI, which keeps the system
            // text exactly as given.
            val text = updatedSystemRequest.text
            // Each prompt is fetched even when its feature is off; takeIf then turns it into null,
            // and listOfNotNull drops it.
            val imageGenerationPrompt = chatSettingsPromptProvider.getImageGenerationPrompt(llm)
                .takeIf { features.isImageGenerationEnabled }
            val webSearchPrompt = chatSettingsPromptProvider.getWebSearchPrompt(llm)
                .takeIf { features.isWebSearchEnabled }
            val codeInterpreterPrompt = chatSettingsPromptProvider.getCodeInterpreterPrompt()
                .takeIf { features.isCodeInterpreterEnabled }
            val imageEditingPrompt = chatSettingsPromptProvider.getImageEditingPrompt(llm)
                .takeIf { features.isImageEditingEnabled }
            // Pieces are joined with single spaces and then trimmed. With text "Be brief" and only
            // web search on, the result is "Be brief" plus a space and the web-search prompt. An
            // empty text with one tool prompt loses its leading space through trim.
            updatedSystemRequest = updatedSystemRequest.copy(
                text = listOfNotNull(
                    text,
                    imageGenerationPrompt,
                    webSearchPrompt,
                    codeInterpreterPrompt,
                    imageEditingPrompt,
                ).joinToString(separator = " ").trim(),
            )
        }

        // This must come before addUserRequest and getMessages so the updated system prompt is
        // part of the message list sent to the model.
        historyInteractor.setSystemRequest(updatedSystemRequest)

        // When the history is over its limit, the model is never called and the caller receives
        // only the limit value.
        val (isWithinLimit, messagesLimit) = historyInteractor.addUserRequest(request)
        if (!isWithinLimit) {
            return flow { emit(messagesLimit) }
        }

        // The upload failure is not thrown here. It is re-thrown inside the returned flow, so the
        // caller sees it when collecting rather than when calling sendRequest.
        val uploadRequestImages =
            runCatching {
                uploadRequestImages(historyInteractor.getMessages())
            }
        val throwable = uploadRequestImages.exceptionOrNull()
        if (throwable != null) {
            return flow { throw throwable }
        }
        // The empty list is used only when the upload succeeded with a null result.
        val messages = uploadRequestImages.getOrNull() ?: emptyList()

        // Wrapped in a lambda so the same call can be handed to the service or run directly;
        // nothing is sent until it is invoked.
        val sendMessages: suspend () -> Flow<Any?> = {
            openAiClient.sendMessages(
                request = request,
                messages = messages,
                llm = llm,
                chatType = chatType,
                requestReference = requestReference,
                features = features,
                imageSettings = imageSettings,
            )
        }

        // On a first attempt, withIndex numbers the chunks from 0 so each one is tracked with its
        // position, and map strips the index so collectors get the raw values.
        if (!isRetry) {
            return sendMessages()
                .withIndex()
                .onEach { (index, _) -> trackResponseChunk(index = index, llm = llm, chatType = chatType) }
                .map { it.value }
        }

        // Only retries reach this point, and they count the user message before dispatch.
        incrementUserMessage(llm = llm, chatType = chatType)

        // Falls back to a direct request when the service does not take over.
        return serviceInteractor.startRequest(request.chatId, historyInteractor.maxTokens, sendMessages)
            ?: sendMessages()
    }

    // Computes the tool switches from the subscription state, the image-generation limit, the
    // feature flag, the remote config and the model, and never enables any tool for translator
    // chats.
    suspend fun resolveFeatureFlags(llm: LLM, chatType: ChatType): FeatureConfig {
        val isSubscriptionActive = checkHasSubscriptionUseCase()

        val isImageGenerationLimitReached = checkImageGenerationLimitReachedUseCase()

        // The limit-reached state is split by subscription because each half drives a different
        // switch below.
        val isImageGenerationLimitReachedWithoutSubscription = isImageGenerationLimitReached && !isSubscriptionActive
        val isImageGenerationLimitReachedWithSubscription = isImageGenerationLimitReached && isSubscriptionActive

        // Only the with-subscription half of the limit disables generation. For a user without a
        // subscription who has reached the limit, generation stays on and isImageToolEnabled
        // becomes true.
        val isImageGenerationEnabled =
            featureSwitcher.isEnabled(
                FeatureFlag.IMAGE_GENERATION,
            ) &&
                chatType != ChatType.TRANSLATOR &&
                !listOf(
                    LLM.CLAUDE_HAIKU,
                    LLM.PERPLEXITY_SONAR,
                    LLM.PERPLEXITY_SONAR_DEEP_RESEARCH,
                    LLM.DEEP_SEEK_R1,
                ).contains(llm) &&
                !isImageGenerationLimitReachedWithSubscription

        // Requires an active subscription and one of three models, and it calls the limit check
        // again instead of reusing the earlier value.
        val isImageEditingEnabled =
            chatType != ChatType.TRANSLATOR &&
                listOf(
                    LLM.GPT4oMINI,
                    LLM.GPT4o,
                    LLM.GEMINI_25_PRO,
                ).contains(llm) &&
                configAdapter.remoteConfig.getBoolean(ConfigKey.IMAGE_EDITOR_ENABLED) &&
                !checkImageGenerationLimitReachedUseCase() &&
                isSubscriptionActive

        // Any one of five model-specific cases enables search. Only GEMINI_25_PRO and GPT4oMINI
        // also need a subscription, and GEMINI_25_PRO is the only case without a remote-config
        // key.
        val isWebSearchEnabled =
            chatType != ChatType.TRANSLATOR &&
                (
                    (
                        llm == LLM.GEMINI_25_PRO &&
                            isSubscriptionActive
                    ) ||
                        (
                            configAdapter.remoteConfig.getBoolean(
                                ConfigKey.WEB_SEARCH_GPT4O_MINI_PAID_USER_CHAT_ENABLED,
                            ) &&
                                llm == LLM.GPT4oMINI &&
                                isSubscriptionActive
                        ) ||
                        (
                            configAdapter.remoteConfig.getBoolean(
                                ConfigKey.PRO_WEB_SEARCH_GPT4O_CHAT_ENABLED,
                            ) &&
                                listOf(
                                    LLM.GPT4o,
                                    LLM.GPT5MINI,
                                ).contains(llm)
                        ) ||
                        (
                            configAdapter.remoteConfig.getBoolean(
                                ConfigKey.WEB_SEARCH_SONNET_ENABLED,
                            ) &&
                                llm == LLM.CLAUDE_SONNET
                        ) ||
                        (
                            configAdapter.remoteConfig.getBoolean(
                                ConfigKey.WEB_SEARCH_O4_MINI_ENABLED,
                            ) &&
                                llm == LLM.GPTo4MINI
                        )
                )

        // Each eligible model has its own remote-config key; any other model, or a translator
        // chat, leaves this off.
        val isCodeInterpreterEnabled =
            (
                (
                    llm == LLM.GPT4o &&
                        configAdapter.remoteConfig.getBoolean(
                            ConfigKey.GPT_4O_CODE_INTERPRETER_ENABLED,
                        )
                ) ||
                    (
                        llm == LLM.GPTo4MINI &&
                            configAdapter.remoteConfig.getBoolean(
                                ConfigKey.GPT_O4_MINI_CODE_INTERPRETER_ENABLED,
                            )
                    )
            ) && chatType != ChatType.TRANSLATOR

        // isImageToolEnabled is true only when the image limit has been reached and there is no
        // active subscription.
        return FeatureConfig(
            isImageGenerationEnabled = isImageGenerationEnabled,
            isImageEditingEnabled = isImageEditingEnabled,
            isImageToolEnabled = isImageGenerationLimitReachedWithoutSubscription,
            isWebSearchEnabled = isWebSearchEnabled,
            isCodeInterpreterEnabled = isCodeInterpreterEnabled,
        )
    }

    // sendRequest is suspended and runs fully, including history updates and image uploads, before
    // handleResponse receives its flow; retryReason is only passed through.
    suspend fun streamResponse(
        request: Message.UserRequest,
        systemRequest: Message.SystemRequest,
        llm: LLM,
        chatType: ChatType,
        requestReference: String,
        imageSettings: ImageSettings?,
        isRetry: Boolean,
        retryReason: ItemClickListener?,
    ): Flow<*> =
        handleResponse(
            messageSender = sendRequest(request, systemRequest, llm, chatType, imageSettings, isRetry, requestReference),
            request = request,
            retryReason = retryReason,
        )
}
