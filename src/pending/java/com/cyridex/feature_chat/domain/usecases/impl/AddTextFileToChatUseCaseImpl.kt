/*
 * Adds a text file to the chat by storing it through ChatDataRepository and, only when a
 * FileMessage comes back, recording that message in chat history.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import repository.ChatDataRepository
import usecases.AddTextFileToChatUseCase
import usecases.ChatHistoryInteractor
import com.cyridex.lib_open_ai.client.Message

class AddTextFileToChatUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : AddTextFileToChatUseCase {
    override suspend fun invoke(name: String, content: String): Message.FileMessage? {
        return chatDataRepository.addTextFile(
            name = name,
            content = content,
        )?.also {
            // Skipped on null, so a failed add leaves history untouched and the caller also gets
            // null.
            chatHistoryInteractor.addToHistory(it)
        }
    }
}
