/*
 * Sends a chat request: it logs the request to analytics, stores a request record through the
 * request DAO, picks the backend path from the chat type, and returns the streamed completions
 * wrapped in a ChatResponseFlow. The logging and the insert finish before the stream is requested,
 * so both are recorded even if the request then fails.
 */
package unnamed

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message

suspend fun RemoteChatService.sendMessageFlowAction(
    chatType: ChatType,
    featureConfig: RemoteChatService.FeatureConfig,
    llm: LLM,
    prompt: String,
    userRequest: Message.UserRequest,
    requestSourceTag: String,
    history: List<Message>,
): ChatResponseFlow {
    val analyticSource = chatType.analyticSource
    analytics.logApiRequestSent(
        chatId = userRequest.chatId,
        modelName = llm.analyticsName,
        hasText = false,
        hasImages = userRequest.hasImages,
        hasFiles = userRequest.hasFiles,
        featureTag = analyticSource,
        requestSourceTag = requestSourceTag,
    )

    // Combines the request's chat id and timestamp with the model's analytics name and the chat
    // type's analytic source, then copies them field by field into the stored entity.
    val requestRecord = RequestRecord(userRequest.chatId, userRequest.timestamp, llm.analyticsName, analyticSource)
    dependencies.requestDao.insert(
        RequestRecordEntity(
            chatId = requestRecord.chatId,
            timestamp = requestRecord.timestamp,
            modelName = requestRecord.modelName,
            featureTag = requestRecord.featureTag,
        ),
    )

    val baseUrl = when (chatType) {
        ChatType.EMPTY_FREE_CHAT,
        ChatType.ASSISTANT,
        ChatType.TRANSLATOR,
        -> "chat/free"

        ChatType.DOC_MASTER -> "chat/doc_master"
        ChatType.URL_MASTER -> "chat/url_master"
        ChatType.YOUTUBE -> "chat/youtube"
        ChatType.IMAGE_UPLOAD -> "chat/image_upload"
        ChatType.HISTORY -> {
            // A HISTORY chat takes the path matching the source of the first file message in the
            // history, and with no file message it falls back to chat/free.
            when (history.filterIsInstance<Message.FileMessage>().firstOrNull()?.source) {
                null -> "chat/free"
                Message.FileMessage.Source.DOC_MASTER -> "chat/doc_master"
                Message.FileMessage.Source.URL_MASTER -> "chat/url_master"
                Message.FileMessage.Source.YOUTUBE -> "chat/youtube"
            }
        }
    }

    // usedTokens is read from historyCoordinator at call time, and the three feature flags come
    // straight from featureConfig.
    val completions = imageUploader.streamCompletions(
        text = prompt,
        usedTokens = historyCoordinator.usedTokens,
        historyList = history,
        model = llm.modelName,
        imageGenerationEnabled = featureConfig.imageGenEnabled,
        isWebSearchingEnabled = featureConfig.webSearchEnabled,
        isImageEditingEnabled = featureConfig.imageEditorEnabled,
        baseUrl = baseUrl,
    )
    return ChatResponseFlow(completions)
}
