/*
 * Deletes a chat from the repository, increments a persisted deleted-chats counter, and then
 * refreshes the chat-count analytics properties.
 */
package app.chat.usecase

import com.cyridex.lib_database.repository.ChatDataRepository
import storage.KeyValueStorage
import unnamed.PreferenceKey

class DeleteChatUseCase(
    private val chatDataRepository: ChatDataRepository,
    private val keyValueStorage: KeyValueStorage,
    private val updateChatCountPropertiesUseCase: UpdateChatCountPropertiesUseCase,
) {
    suspend fun deleteChat(chatId: String) {
        chatDataRepository.deleteChat(chatId)

        keyValueStorage.putInt(
            PreferenceKey.DELETED_CHATS_COUNT,
            keyValueStorage.getInt(PreferenceKey.DELETED_CHATS_COUNT) + 1,
        )

        // This must run after the counter is written, because it reads DELETED_CHATS_COUNT to
        // report the deleted and total counts.
        updateChatCountPropertiesUseCase.updateChatCountProperties()
    }
}
