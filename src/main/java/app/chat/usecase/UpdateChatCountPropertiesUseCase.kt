/*
 * Publishes three analytics user properties: the active chat count from the repository, the
 * deleted count kept in key-value storage, and their sum as the total. All three values are sent
 * as strings.
 */
package app.chat.usecase

import analytics.AnalyticsManager
import com.cyridex.lib_database.repository.ChatDataRepository
import storage.KeyValueStorage
import unnamed.PreferenceKey
import userproperty.UserProperty

class UpdateChatCountPropertiesUseCase(
    private val chatDataRepository: ChatDataRepository,
    private val keyValueStorage: KeyValueStorage,
    private val analyticsAdapter: AnalyticsManager,
) {
    suspend fun updateChatCountProperties() {
        // This is the live count of chats still stored, so a deletion lowers it.
        val activeChats = chatDataRepository.getChatCount()
        val deletedChats = keyValueStorage.getInt(PreferenceKey.DELETED_CHATS_COUNT)

        analyticsAdapter.setUserProperty(
            UserProperty(
                "chats_count_active",
                activeChats.toString(),
            ),
        )
        analyticsAdapter.setUserProperty(
            UserProperty(
                "chats_count_deleted",
                deletedChats.toString(),
            ),
        )
        // The total is counted as active plus deleted. For example, 4 active and 2 deleted chats
        // are reported as "6".
        analyticsAdapter.setUserProperty(
            UserProperty(
                "chats_count_all",
                (activeChats + deletedChats).toString(),
            ),
        )
    }
}
