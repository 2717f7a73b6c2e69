/*
 * Removes a chat message in two stages. First it deletes the persisted record that matches the
 * message's subtype. Then it drops the message from the chat history interactor, whatever the
 * subtype.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chat.history.ChatHistoryInteractor
import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.Message.AnalyticsAnswer
import com.cyridex.lib_open_ai.client.Message.BotAnswer
import com.cyridex.lib_open_ai.client.Message.FileMessage
import com.cyridex.lib_open_ai.client.Message.OperationAnswer
import com.cyridex.lib_open_ai.client.Message.SystemRequest
import com.cyridex.lib_open_ai.client.Message.UserRequest
import com.cyridex.lib_open_ai.client.Message.WebSourcesAnswer

internal class DeleteMessageUseCase(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) {
    suspend fun deleteMessage(message: Message) {
        // File messages are deleted by their fileId, while bot answers and user requests are
        // deleted by messageId.
        when (message) {
            is BotAnswer -> chatDataRepository.deleteBotAnswer(message.messageId)
            is FileMessage -> chatDataRepository.deleteFile(message.fileId)
            is UserRequest -> chatDataRepository.deleteUserRequest(message.messageId)
            // These messages are not stored in the database
            is SystemRequest, is AnalyticsAnswer, is OperationAnswer, is WebSourcesAnswer -> Unit
        }
        // This runs after the repository call. If that deletion throws, the message stays in the
        // history.
        chatHistoryInteractor.remove(message)
    }
}
