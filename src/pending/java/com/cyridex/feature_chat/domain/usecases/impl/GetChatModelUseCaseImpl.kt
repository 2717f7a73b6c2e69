/*
 * Reads the stored model name for a chat and converts it with GptModel.fromName. A chat with no
 * stored name yields null without calling fromName.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chatdata.ChatDataRepository
import com.cyridex.lib_open_ai.client.GptModel
import usecases.GetChatModelUseCase

internal class GetChatModelUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : GetChatModelUseCase {

    override suspend fun invoke(chatId: String): GptModel? =
        chatDataRepository.getChatModelName(chatId)?.let { GptModel.fromName(it) }
}
