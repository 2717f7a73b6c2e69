/*
 * Renames a chat by saving the new name through the chat data repository under the chat's id, with
 * no checks of its own.
 */
package com.cyridex.feature_rename_chat.domain.impl

import com.cyridex.lib_database.repository.ChatDataRepository
import renamechat.RenameChatUseCase

class RenameChatUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : RenameChatUseCase {
    override suspend fun renameChat(chatId: String, name: String) {
        chatDataRepository.saveChatName(chatId, name)
    }
}
