/*
 * Converts chat settings into a database entity and stores it through the repository, keyed by the
 * given chat id.
 */
package app.chat2

import app.chat.data.ChatDataRepository
import app.chat.db.ChatSettingsEntity
import com.cyridex.lib_chat_settings.model.ChatSettings

internal class SaveChatSettingsUseCase(
    private val chatDataRepository: ChatDataRepository,
) {
    suspend fun saveChatSettings(
        chatId: String,
        settings: ChatSettings,
    ) {
        chatDataRepository.setChatSettings(
            chatId = chatId,
            settings =
                ChatSettingsEntity(
                    chatId = chatId,
                    responseLength = settings.responseLength.ordinal,
                    responseTone = settings.responseTone.ordinal,
                ),
        )
    }
}
