package com.cyridex.feature_settings.domain.impl

import settings.CheckHasPinnedUseCase
import com.cyridex.lib_database.repository.ChatDataRepository

internal class CheckHasPinnedUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : CheckHasPinnedUseCase {

    override suspend fun invoke(): Boolean {
        // True when at least one message is pinned, so a count of zero gives false.
        return chatDataRepository.getPinnedMessagesCount() > 0
    }
}
