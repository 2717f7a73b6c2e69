/*
 * Adds the repository's current deleted-chat count to a stored running total, clears those deleted
 * chats, then refreshes the chat count properties.
 */
package app.providers

import app.chat.data.ChatDataRepository
import app.chat.usecase.UpdateChatCountPropertiesUseCase
import unnamed.PreferenceKey
import storage.KeyValueStorage

class DeletedChatsCountUpdater(
    private val chatDataRepository: ChatDataRepository,
    private val keyValueStorage: KeyValueStorage,
    private val updateChatCountPropertiesUseCase: UpdateChatCountPropertiesUseCase
) {
    suspend fun updateDeletedChatsCount() {
        val deletedChatsCount = chatDataRepository.getDeletedChatsCount()
        // Clearing comes right after the read, so deleted chats already counted are removed before
        // the next call.
        chatDataRepository.clearDeletedChats()

        keyValueStorage.put(
            PreferenceKey.DELETED_CHATS_COUNT,
            keyValueStorage.get(PreferenceKey.DELETED_CHATS_COUNT) + deletedChatsCount
        )

        updateChatCountPropertiesUseCase.updateChatCountProperties()
    }
}
