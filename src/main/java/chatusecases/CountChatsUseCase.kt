package chatusecases

import com.cyridex.lib_database.repository.ChatDataRepository

/** How many chats the user has kept. */
class CountChatsUseCase(private val chatDataRepository: ChatDataRepository) {
    suspend operator fun invoke(): Int = chatDataRepository.getChatCount()
}
