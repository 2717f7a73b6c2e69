/*
 * Turns one chat turn into a Flow of UiEvent. The system prompt is rewritten by chat type and by
 * the features this model and user may use. The system request and then the user request go into
 * the inherited chatHistoryManager, in that order. Local image URIs in the history are swapped for
 * remote ones, uploading when no unexpired stored upload exists. The stream is then started
 * through the repository or directly, and observeChat adds error catching and per-event handling
 * around it.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.ImageUploadData
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.client.Message.SystemRequest
import com.cyridex.lib_api_core.client.Message.UserRequest
import com.cyridex.lib_api_core.client.Message.UserRequest.Content
import java.io.File
import java.text.Format
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * proAccess is both kept here for subscription checks and passed to the base class as
 * baseDependency; the other collaborators go only to LlmRequestProcessor.
 */
internal class RemoteChatService(
    private val imageUploader: ImageUploader,
    private val proAccess: EventLogger3,
    private val featureToggles: FeatureToggles,
    private val imageStorage: FileStore2,
    timeProvider: Clock2,
    private val imageNameProvider: ImageNameProvider,
    private val translationStrings: TranslationStringsProvider,
    private val chatRepository: ChatRepository2,
    analytics: ChatAnalytics,
    llmProvider: BaseDependency,
    historyManager: ChatHistoryManager,
    preparer: BaseDependencyTwo,
    selector: BaseDependencyThree,
    actionFactory: BaseDependencyFour,
    builder: BaseDependencyFive,
    executor: BaseDependencySix,
    generator: BaseDependencySeven,
) : LlmRequestProcessor(
    baseDependency = proAccess,
    chatAnalytics = analytics,
    llmProvider = llmProvider,
    historyManager = historyManager,
    preparer = preparer,
    selector = selector,
    actionFactory = actionFactory,
    builder = builder,
    executor = executor,
    timeProvider = timeProvider,
    generator = generator,
),
    ChatService {

    /**
     * streamChatResponse runs when observeChat is called, so only errors emitted by the returned
     * flow reach ChatErrorHandler; every event that passes through ChatResponseFlow is then handed
     * to MessageHandler.
     */
    override suspend fun observeChat(
        chatType: ChatType,
        currentLlm: LLM,
        systemPrompt: SystemRequest,
        userPrompt: UserRequest,
        currentUserMessageId: String,
        initPromptId: String?,
        isChatWorkflowEnabled: Boolean,
    ): Flow<UiEvent> = ChatResponseFlow(
        streamChatResponse(
            chatType = chatType,
            currentLlm = currentLlm,
            systemPrompt = systemPrompt,
            userPrompt = userPrompt,
            currentUserMessageId = currentUserMessageId,
            initPromptId = initPromptId,
            isChatWorkflowEnabled = isChatWorkflowEnabled,
        )
            .catch(ChatErrorHandler(this)),
        this,
    )
        .onEach(MessageHandler(this))

    suspend fun streamChatResponse(
        chatType: ChatType,
        currentLlm: LLM,
        systemPrompt: SystemRequest,
        userPrompt: UserRequest,
        currentUserMessageId: String,
        initPromptId: String?,
        isChatWorkflowEnabled: Boolean,
    ): Flow<UiEvent> {
        // Token-limit usage is prepared for this model and chat type before any prompt or history
        // work.
        updateTokenLimitUsageUseCase.prepare(currentLlm, chatType)
        val computed = computeFeatures(currentLlm, chatType)
        val fromLang = userPrompt.translateFrom
        val toLang = userPrompt.translateTo
        // The translator branch needs both languages; if either is null, a translator chat falls
        // through to the general branch. In that branch, listOfNotNull drops a null text and every
        // disabled feature prompt. For example, text "Be brief" with only image generation enabled
        // gives "Be brief" plus the model's imageGen prompt, joined by one space.
        val updatedSystem: SystemRequest =
            if (chatType == ChatType.TRANSLATOR && fromLang != null && toLang != null) {
                systemPrompt.copy(
                    text = translationStrings.contextProvider.context
                        .getString(
                            R.string.translation_strings_translation_request_string,
                            fromLang.displayName(),
                            toLang.displayName(),
                        ),
                )
            } else if (chatType == ChatType.IMAGE_UPLOAD) {
                val context: Context = imageNameProvider.contextProvider.context
                // The pattern spells the month out in US English, and the result is lowercased
                // before it is put into the upload prompt.
                val dateFormat: Format = imageNameProvider.dateFormats.getFormat("dd-MMMM-yyyy", Locale.US)
                val currentDate = dateFormat.format(System.currentTimeMillis()).lowercase(Locale.ROOT)
                systemPrompt.copy(
                    text = context.getString(R.string.image_uploading_system_request, currentDate),
                )
            } else {
                systemPrompt.copy(
                    text = listOfNotNull(
                        systemPrompt.text,
                        currentLlm.systemPrompt.imageGen.takeIf { computed.imageGenEnabled },
                        currentLlm.systemPrompt.webSearch.takeIf { computed.webSearchEnabled },
                        currentLlm.systemPrompt.imageTransform.takeIf { computed.imageEditorEnabled },
                    ).joinToString(separator = " ").trim(),
                )
            }
        // The system request is handed over before processUserRequest, so the user request is
        // handled after the system text is in place.
        chatHistoryManager.processSystemRequest(updatedSystem)

        // When no request is needed, the caller gets a flow built from ChatEmptyFlow with the used
        // token count, and no upload or network call is made.
        val (needToRequest, usedTokenCount) = chatHistoryManager.processUserRequest(userPrompt)
        if (!needToRequest) return flow(ChatEmptyFlow(usedTokenCount))

        // Upload failures are not thrown from this suspend call but rethrown inside the returned
        // flow, so they reach the catch in observeChat.
        val historyResult = runCatching { uploadImages(chatHistoryManager.logTotalTokens()) }
        historyResult.exceptionOrNull()?.let {
            return flow {
                throw it
            }
        }
        val history = historyResult.getOrNull() ?: emptyList()

        val sendMessage = SendMessageFlowAction(
            this,
            userPrompt,
            currentLlm,
            chatType,
            initPromptId,
            currentUserMessageId,
            history,
            computed,
        )

        val fetchResponseStream = ChatFlowBuilder(
            sendMessage,
            this,
            currentLlm,
            chatType,
        )

        // With the workflow enabled, the repository may wrap the stream; if streamFlow returns
        // null, the builder is invoked directly, just as on the disabled path.
        return if (isChatWorkflowEnabled) {
            chatRepository.streamFlow(
                chatId = userPrompt.chatId,
                usedTokens = chatHistoryManager.usedTokens,
                block = fetchResponseStream,
            ) ?: fetchResponseStream()
        } else {
            fetchResponseStream()
        }
    }

    /**
     * Translator chats get no feature at all. Image generation also needs the CREATIVE_STUDIO
     * toggle, and every capability check receives the backend subscription status.
     */
    suspend fun computeFeatures(
        currentLlm: LLM,
        chatType: ChatType,
    ): FeatureConfig {
        val isPro = proAccess.hasBackendSubscriptions()
        val imageGenEnabled = chatType != ChatType.TRANSLATOR &&
            featureToggles.isEnabled(ControllableFeature.CREATIVE_STUDIO) &&
            currentLlm.isCapabilityAvailable(ModelCapability.IMAGE_GEN, isPro)
        val imageEditorEnabled = chatType != ChatType.TRANSLATOR &&
            currentLlm.isCapabilityAvailable(
                ModelCapability.IMAGE_TRANSFORM,
                isPro,
            )
        val webSearchEnabled = chatType != ChatType.TRANSLATOR &&
            currentLlm.isCapabilityAvailable(
                ModelCapability.WEB_SEARCH,
                isPro,
            )
        return FeatureConfig(imageGenEnabled, imageEditorEnabled, webSearchEnabled)
    }

    /**
     * Message order and text items are kept as they are; only Image items in UserRequest messages
     * get a remote URI. A null remoteUri throws ApiException.OtherError, which fails the whole
     * list.
     */
    suspend fun uploadImages(messages: List<Message>): List<Message> {
        return messages.map { message ->
            when (message) {
                is UserRequest -> {
                    val payload =
                        message.payload.map { item ->
                            when (item) {
                                is Content.Text -> {
                                    item
                                }

                                is Content.Image -> {
                                    val remoteUri = findOrUploadImage(item.uri).remoteUri

                                    item.copy(
                                        uri = remoteUri
                                            ?: throw ApiException.OtherError("Error with image uploadData", null),
                                    )
                                }
                            }
                        }

                    message.copy(payload = payload)
                }

                else -> {
                    message
                }
            }
        }
    }

    /**
     * A stored upload counts only while isExpired is false at the current time; an expired record
     * is handled like a missing one and uploaded again.
     */
    private suspend fun findOrUploadImage(uri: Uri): ImageUploadData {
        val currentTime = System.currentTimeMillis()
        val uploadData = imageStorage.findImage(uri)?.takeIf { !it.isExpired(currentTime) }

        if (uploadData != null) {
            return uploadData
        } else {
            // The small copy of an image kept in the images directory is what gets uploaded
            val smallUri =
                uri.asFile()
                    .takeIf { it.parentFile == imageStorage.imagesDir }
                    ?.let { File(imageStorage.smallCopyDir, it.name) }
                    ?.takeIf(File::exists)
                    ?.toUri()
            // smallUri is null when the file is not directly inside imagesDir or has no existing
            // same-named file in smallCopyDir, and the !! then throws NullPointerException.
            val freshUploadData = imageUploader.uploadImage(uriToUpload = smallUri!!).getOrThrow()
            // The stored record carries the original URI as localUri rather than the small copy's
            // URI.
            val resultingUploadData =
                freshUploadData
                    .copy(
                        localUri = uri,
                    )

            // The new upload data is saved before it is returned.
            imageStorage.saveUploadData(resultingUploadData)
            return resultingUploadData
        }
    }

    /**
     * Holds the three feature flags from computeFeatures; they choose which model prompts go into
     * the system text and are passed on to SendMessageFlowAction.
     */
    data class FeatureConfig(
        val imageGenEnabled: Boolean,
        val imageEditorEnabled: Boolean,
        val webSearchEnabled: Boolean,
    )
}
