/*
 * Holds a Room database and one chat entity insert adapter.
 */
package chat.storage

import androidx.room.RoomDatabase

class ChatDao(
  private val __db: RoomDatabase,
) {
  private val __insertAdapterOfBotAnswerEntity: ChatEntityInsertAdapter = ChatEntityInsertAdapter(0)
}
