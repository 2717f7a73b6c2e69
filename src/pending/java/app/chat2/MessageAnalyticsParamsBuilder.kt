/*
 * Builds the analytics parameters for one bot answer in a chat's message list. It finds the answer
 * by id and pairs it with the nearest user request before it. From the pair it derives feedback,
 * answer type and request flags. It then adds the model, source and chat prompt, fetched from the
 * chat repository by the request's timestamp and chat id. If the answer or a prior request is
 * missing, it returns an empty map.
 */
package app.chat2

import app.chat.data.ChatDataRepository
import app.chat.results.MessageAnalyticsUseCase
import app.chat.requests.CodeInterpreterState
import com.cyridex.lib_open_ai.client.Message

class MessageAnalyticsParamsBuilder(
    private val chatDataRepository: ChatDataRepository,
) : MessageAnalyticsUseCase {
    override suspend fun buildAnalyticsParams(messages: ArrayList<Message>, answerId: String): Map<String, String> {
        val currentMessage = messages.firstOrNull { it is Message.BotAnswer && it.id == answerId } as? Message.BotAnswer
        if (currentMessage == null) return emptyMap()
        // Only messages before the answer are searched, so the last UserRequest in that slice is
        // the closest one preceding it.
        val prevRequest = messages
            .subList(0, messages.indexOf(currentMessage))
            .filterIsInstance<Message.UserRequest>()
            .lastOrNull()
        if (prevRequest == null) return emptyMap()

        val map = HashMap<String, String>()

        // csat_result is set only when the user left feedback.
        currentMessage.feedback?.let {
            map["csat_result"] = when (it) {
                Message.BotAnswer.Feedback.LIKE -> "good"

                Message.BotAnswer.Feedback.DISLIKE -> "bad"
            }
        }

        // A file answer type is used only when the list ends with a FileMessage and this answer is
        // the newest BotAnswer; the file's source picks the label.
        var answerType = if (messages.lastOrNull() is Message.FileMessage && answerId == messages.filterIsInstance<Message.BotAnswer>().lastOrNull()?.id) {
            when ((messages.lastOrNull() as Message.FileMessage).source) {
                Message.FileMessage.Source.YOUTUBE -> "youtube_summary_answer"
                Message.FileMessage.Source.URL_MASTER -> "url_master_answer"
                Message.FileMessage.Source.DOC_MASTER -> "doc_master_answer"
            }
        } else null

        // Otherwise the order is: code interpreter in a non-EMPTY state, then image transform,
        // then any other visualization as image generation, else plain text.
        if (answerType == null) {
            currentMessage.codeInterpreter?.let {
                answerType = if (it.state != CodeInterpreterState.EMPTY) "code_interpreter_answer" else null
            }
            if (answerType == null) {
                answerType = if (currentMessage.visualization?.isImageTransform == true) {
                    "image_transformation_answer"
                } else if (currentMessage.visualization != null) {
                    "image_generation_answer"
                } else {
                    "text_answer"
                }
            }
        }

        map["answer_type"] = answerType

        map["request_isImage"] = (prevRequest.hasImages).toString()
        map["request_isFile"] = (prevRequest.hasFiles).toString()
        // The web flag comes from the answer's web sources, not from the request.
        map["request_isWeb"] = (currentMessage.webSources.isNotEmpty()).toString()

        // Sending info is looked up by the request timestamp; missing info or a missing chat
        // prompt is reported as "none".
        val requestInfo = chatDataRepository.getSendingInfo(prevRequest.timestamp)
        map["request_model"] = requestInfo?.modelName ?: "none"
        map["request_source"] = requestInfo?.source ?: "none"

        map["chat_origin"] = chatDataRepository.getChatPrompt(prevRequest.chatId) ?: "none"

        map["chat_id"] = prevRequest.chatId
        return map
    }
}
