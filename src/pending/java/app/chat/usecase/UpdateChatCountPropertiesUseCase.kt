package app.chat.usecase

import app.analytics.AnalyticsProperty
import app.analytics2.AnalyticsLogger
import app.chat.repository.ChatDataRepository
import storage.KeyValueStorage
import unnamed.PreferenceKey

class UpdateChatCountPropertiesUseCase(
    private val chatDataRepository: ChatDataRepository,
    private val keyValueStorage: KeyValueStorage,
    private val analyticsAdapter: AnalyticsLogger,
) {
    /**
     * Publishes three user properties; "all" is derived as active plus the locally stored deleted
     * counter, e.g. 5 active and 3 deleted give 8.
     */
    suspend fun updateChatCountProperties() {
        val activeChats = chatDataRepository.getChatCount()
        // Reads the counter DeleteChatUseCase increments; it lives only in local storage.
        val deletedChats = keyValueStorage.getInt(PreferenceKey.DELETED_CHATS_COUNT)

        analyticsAdapter.logUserProperty(
            AnalyticsProperty(
                "chats_count_active",
                activeChats.toString(),
            ),
        )
        analyticsAdapter.logUserProperty(
            AnalyticsProperty(
                "chats_count_deleted",
                deletedChats.toString(),
            ),
        )
        analyticsAdapter.logUserProperty(
            AnalyticsProperty(
                "chats_count_all",
                (activeChats + deletedChats).toString(),
            ),
        )
    }
}
