/*
 * Sends one user request as a streamed completion. It logs an analytics event first, then records
 * sending info in the repository, and then opens the stream. The stream's tools path depends on
 * the chat type. Shared collaborators come from the chat request handler, and request-specific
 * values are fixed at construction. The returned Flow of strings comes straight from the client.
 */
package app.chat2

import com.cyridex.lib_config.ConfigKey
import app.chat.requests.UserRequestSendingInfo
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import kotlinx.coroutines.flow.Flow

internal class SendChatRequestLambda(
    private val chatRequestHandler: ChatRequestHandler,
    private val request: Message.UserRequest,
    private val llm: LLM,
    private val chatType: ChatType,
    private val screen: String,
    private val files: List<Message>,
    private val options: FeatureConfig,
    private val imageSettings: ImageSettings?
) {

    suspend operator fun invoke(): Flow<String> {
        // The same analytics source goes into both the event and the stored sending info, so the
        // two records agree.
        val source = chatType.analyticSource
        // The chat and normal-image flags are always false here, while the editor and file flags
        // follow whether the request carries images or files.
        chatRequestHandler.analyticsAdapter.logApiRequestSent(
            chatId = request.chatId,
            model = llm.analyticsName,
            isChat = false,
            isImageNormal = false,
            isImageEditor = request.hasImages,
            isFile = request.hasFiles,
            source = source,
            screen = screen
        )

        // This is saved before the stream is requested, so the record exists even if the stream
        // call throws.
        chatRequestHandler.chatDataRepository.saveUserRequestSendingInfo(
            info = UserRequestSendingInfo(
                timestamp = request.timestamp,
                chatId = request.chatId,
                model = llm.analyticsName,
                source = source
            )
        )

        // The token budget is the history's reserved tokens, and the prompt sent is the files list
        // rather than the request message.
        return chatRequestHandler.openAiClient.getCompletionsStream(
            maxTokens = chatRequestHandler.chatHistory.reservedTokens,
            prompt = files,
            model = llm.modelName,
            isImage = options.imageGenEnabled,
            imageFreeLimit = options.imageFreeLimitReached,
            isChat = options.webSearchEnabled,
            isImageNormal = options.codeInterpreterEnabled,
            isImageEditor = options.imageEditorEnabled,
            interpreterTimeout = chatRequestHandler.configAdapter.getLong(ConfigKey.CODE_INTERPRETER_TIMEOUT).toInt(),
            imageQuality = imageSettings?.style?.apiParameter,
            imageSize = imageSettings?.size?.apiParameter,
            toolsType = when(chatType) {
                // This when is an expression without else, so it must cover every ChatType and
                // adding a constant needs a branch here. These four types share the free-chat
                // path.
                ChatType.EMPTY_FREE_CHAT, ChatType.DEEP_SEEK, ChatType.TRANSLATOR, ChatType.ASSISTANT -> "chat/free"
                ChatType.DOC_MASTER -> "chat/doc_master"
                ChatType.YOUTUBE -> "chat/youtube"
                ChatType.URL_MASTER -> "chat/url_master"
                ChatType.PRO_IMAGE -> "chat/pro_image"
                ChatType.IMAGE_UPLOAD -> "chat/image_upload"
                ChatType.HISTORY -> {
                    // History chats pick the tools by the source of their attached file
                    val fileMessage = files.filterIsInstance<Message.FileMessage>().firstOrNull()
                    // Only the first file message counts. With none, or with any other source, the
                    // free path is used. For example, a history chat whose first file message came
                    // from a URL gets chat/url_master.
                    when (fileMessage?.source) {
                        Message.FileMessage.Source.YOUTUBE -> "chat/youtube"
                        Message.FileMessage.Source.DOCUMENT -> "chat/doc_master"
                        Message.FileMessage.Source.URL -> "chat/url_master"
                        else -> "chat/free"
                    }
                }
            }
        )
    }
}
