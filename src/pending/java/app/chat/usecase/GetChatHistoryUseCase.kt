package app.chat.usecase

import app.chat.repository.ChatDataRepository
import com.cyridex.lib_open_ai.client.ChatInfo

class GetChatHistoryUseCase(
  private val chatDataRepository: ChatDataRepository,
)
{

  /**
   * Returns the repository list unsorted; ChatHistoryGrouper sorts it.
   */
  suspend fun getChats(): MutableList<ChatInfo> {
    return chatDataRepository.getChats()
  }
}
