/*
 * Deletes a message from the chat data repository first and then removes it through the chat
 * history interactor.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chatdata.ChatDataRepository
import com.cyridex.lib_open_ai.client.Message
import usecases.ChatHistoryInteractor
import usecases.DeleteMessageUseCase

internal class DeleteMessageUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
    private val chatHistoryInteractor: ChatHistoryInteractor,
) : DeleteMessageUseCase {

    override suspend fun invoke(message: Message) {
        chatDataRepository.deleteMessage(message)
        // Runs only after the repository delete returns. If that call throws, the history removal
        // is skipped.
        chatHistoryInteractor.removeMessage(message)
    }
}
