package com.cyridex.feature_settings.domain.impl

import settings.CheckHasPinnedUseCase
import repository.ChatDataRepository

internal class CheckHasPinnedUseCaseImpl(
    private val chatDataRepository: ChatDataRepository,
) : CheckHasPinnedUseCase {

    override suspend fun invoke(): Boolean {
        // True when at least one chat is pinned, so a count of zero gives false.
        return chatDataRepository.countPinnedChats() > 0
    }
}
