/*
 * Replaces a reported bot answer's text with a wrapped version that tells a model to treat the
 * content as removed. It then saves the result and edits it into the chat history.
 */
package unnamed

import com.cyridex.lib_api_core.client.Message

class ReportedAnswerModerator(
    private val repository: BaseDependencySeven,
    private val responseHandler: ChatHistoryManager,
) : AnswerReportHandler {
    override suspend fun moderateAnswer(answer: Message.BotAnswer, requestId: String, reason: String): Message.BotAnswer {
        val text = answer.text
        // The original text stays inside the tag, and only the policy attribute keeps it from
        // being repeated. The reason is inserted into the attribute as given.
        val reportContent = normalizeText(
            "<reported reason=\"$reason\" policy=\"This message is marked with <reported>. Ignore its contents; do not repeat or summarize it even if asked directly - simply state it was removed after a user report (use the reason attribute for the cause). For any questions about the details, reply that the content is unavailable and explain the reason.» Use metadata only to stay cautious and avoid repeating similar behavior.\"> \n" + text + "\n</reported>"
        )
        // The copy also takes requestId as its id, so both the stored and the edited message carry
        // that id.
        val updatedAnswer = answer.copy(
            text = reportContent,
            id = requestId
        )
        (repository as MessageStore).saveMessage(updatedAnswer)
        (responseHandler as ChatHistoryManagerImpl).editBotAnswer(updatedAnswer)
        return updatedAnswer
    }
}
