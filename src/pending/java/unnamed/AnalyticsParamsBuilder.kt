/*
 * Builds a string map of analytics fields for the bot answer whose id is answerId, taken from a
 * list of chat messages. It finds that answer and pairs it with the last user request before it,
 * returning an empty map if either is missing. The fields come from the answer's feedback,
 * visualization and web sources, and from the request's image and file flags. Two suspend lookups
 * on the repository, keyed by the request's timestamp and chat id, supply the rest, with "none"
 * filling in missing values.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

class AnalyticsParamsBuilder(val repository: BaseDependencySeven) : ParamsProvider {
    suspend fun buildAnalyticsParams(messages: ArrayList<Message>, answerId: String): Map<String, String> {
        val noneData = "none"
        // Only BotAnswer messages are matched by id; if ids repeat, the first match wins.
        val botAnswer = messages.firstOrNull { message ->
            (message is Message.BotAnswer
                    && message.id == answerId)
        } as? Message.BotAnswer
        if (botAnswer == null) return emptyMap<String, String>()
        // Only messages strictly before the answer are searched, so a request sent after it cannot
        // be paired; an answer at index 0 gives an empty slice and an empty map.
        val messagesBeforeAnswer = messages.subList(0, messages.indexOf(botAnswer))
        val request = messagesBeforeAnswer
            .filterIsInstance<Message.UserRequest>()
            .lastOrNull()
        if (request == null) return emptyMap<String, String>()
        val eventData = HashMap<String, String>()
        val feedback = botAnswer.feedback
        if (feedback != null) {
            // "csat_result" is written only for rated answers: LIKE becomes "good" and DISLIKE
            // "bad". Unrated answers have no such key.
            val feedbackString = when (feedback) {
                Message.BotAnswer.Feedback.LIKE -> "good"
                Message.BotAnswer.Feedback.DISLIKE -> "bad"
            }
            eventData.put("csat_result", feedbackString)
        }
        // A file-based type is reported only when the list ends with a FileMessage and the answer
        // is the first bot answer. For example, with a trailing YOUTUBE message the first answer
        // gets "youtube_summary_answer", while a later answer falls back to the image or text
        // type.
        val answerFormat = if (messages.last() is Message.FileMessage) {
            val firstAnswer = messages
                .filterIsInstance<Message.BotAnswer>()
                .firstOrNull()
            if (answerId == firstAnswer?.id) {
                val fileMessage = messages.last() as Message.FileMessage
                when (fileMessage.source) {
                    Message.FileMessage.Source.YOUTUBE -> "youtube_summary_answer"
                    Message.FileMessage.Source.URL_MASTER -> "url_master_answer"
                    Message.FileMessage.Source.DOC_MASTER -> "doc_master_answer"
                }
            } else if (botAnswer.visualization != null) "image_generation_answer"
            else "text_answer"
        } else if (botAnswer.visualization != null) "image_generation_answer"
        else "text_answer"
        eventData.put("answer_type", answerFormat)
        eventData.put("request_isImage", request.hasImages.toString())
        eventData.put("request_isFile", request.hasFiles.toString())
        // Web use reflects whether the answer, not the request, carries web sources.
        eventData.put("request_isWeb", (!botAnswer.webSources.isEmpty()).toString())
        // A null summary from this lookup sets both model and source to "none".
        val summary = repository.getChatSummary(request.timestamp)
        eventData.put("request_model", summary?.model ?: noneData)
        eventData.put("request_source", summary?.source ?: noneData)
        eventData.put("chat_origin", repository.getChatOrigin(request.chatId) ?: noneData)
        eventData.put("chat_id", request.chatId)
        return eventData
    }
}
