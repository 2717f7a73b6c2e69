/*
 * Sets a chat's title only when it has none yet, so an existing non-blank title is never
 * overwritten.
 */
package app.chat2

import app.chat.data.ChatDataRepository

internal class UpdateChatTitleUseCase(
    private val chatDataRepository: ChatDataRepository,
) {
    suspend fun updateChatTitle(
        chatId: String,
        title: String,
    ) {
        val previousTitle = chatDataRepository.getChatTitle(chatId = chatId)

        // Null, empty and whitespace-only titles all count as missing, so a stored title of "  "
        // gets replaced.
        if (previousTitle.isNullOrBlank()) {
            chatDataRepository.setChatTitle(chatId = chatId, title = title)
        }
    }
}
