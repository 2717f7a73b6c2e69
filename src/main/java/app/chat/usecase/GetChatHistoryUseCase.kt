/*
 * Loads every stored chat record and turns each one into a ChatInfo, with a null chat name
 * replaced by an empty string.
 */
package app.chat.usecase

import com.cyridex.lib_database.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.ChatInfo

class GetChatHistoryUseCase(
  private val chatDataRepository: ChatDataRepository,
)
{

  suspend fun getChats(): MutableList<ChatInfo> {
    return chatDataRepository.getAllChatInfo()
      .map { ChatInfo(it.chatId, it.chatName.orEmpty(), it.date, it.model, null, false) }
      .toMutableList()
  }
}
