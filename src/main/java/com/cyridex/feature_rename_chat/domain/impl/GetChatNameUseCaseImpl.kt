/*
 * Supplies a chat's name by looking it up by id in the chat data repository.
 */
package com.cyridex.feature_rename_chat.domain.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import renamechat.GetChatNameUseCase

class GetChatNameUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : GetChatNameUseCase {

    override suspend fun getChatName(chatId: String): String {
        // A null name from the repository becomes an empty string, so callers never receive null.
        return chatDataRepository.getChatName(chatId).orEmpty()
    }
}
