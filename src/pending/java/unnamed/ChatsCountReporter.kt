/*
 * Reports chat counts to analytics by reading the active count from the repository and the deleted
 * count from settings. It then sends three integrity events, the third being their sum.
 */
package unnamed

class ChatsCountReporter(
    private val chatsRepository: BaseDependencySeven,
    private val settingsStore: AnalyticsSource,
    private val analyticsTracker: AnalyticsProvider,
) : ChatsCountTracker {
    override suspend fun reportChatsCount() {
        val activeChatsCount =
            chatsRepository.countChats()
        val deletedChatsCount =
            settingsStore.getInt(PreferenceKey.DELETED_CHATS_COUNT)

        with(analyticsTracker.analytics as AnalyticsImpl) {
            send(IntegrityCheckEvent("chats_count_active",activeChatsCount.toString()))
            send(IntegrityCheckEvent("chats_count_deleted",deletedChatsCount.toString()))
            // With 5 active and 2 deleted chats, this sends the value 7.
            send(IntegrityCheckEvent("chats_count_all",(activeChatsCount + deletedChatsCount).toString()))
        }
    }
}
