package com.cyridex.feature_image_generation.domain.impl

import storage.KeyValueStorage
import unnamed.PreferenceKey
import usecases.IncreaseImageGenerationCountUseCase

/**
 * Counts the images made so far; the chat compares this count with the free-image limit.
 */
internal class IncreaseImageGenerationCountUseCaseImpl(
    private val keyValueStorage: KeyValueStorage,
) : IncreaseImageGenerationCountUseCase {
    override suspend fun invoke() {
        val count = keyValueStorage.getLong(PreferenceKey.IMAGE_GENERATION_COUNT, 0L)
        keyValueStorage.putLong(PreferenceKey.IMAGE_GENERATION_COUNT, count + 1)
    }
}
