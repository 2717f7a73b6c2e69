/*
 * Returns the model whose apiName matches the name stored for the chat. It returns null when
 * nothing is stored or when no model matches.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import com.cyridex.feature_chat.domain.models.GptModel
import com.cyridex.lib_database.repository.ChatDataRepository

class GetChatModelUseCase(
    private val chatDataRepository: ChatDataRepository,
) {

    suspend fun getChatModel(chatId: String): GptModel? {
        chatDataRepository.getChatModel(chatId)?.let { name ->
            return GptModel.models.firstOrNull { it.apiName == name }
        }

        return null
    }
}
