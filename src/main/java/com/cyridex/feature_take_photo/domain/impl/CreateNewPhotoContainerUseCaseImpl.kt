/*
 * Asks the image repository for a temporary image URI to hold a new photo, and returns null
 * instead of throwing if that fails.
 */
package com.cyridex.feature_take_photo.domain.impl

import android.net.Uri
import com.cyridex.lib_database.repository.ImageFilesRepository
import usecases.CreateNewPhotoContainerUseCase

internal class CreateNewPhotoContainerUseCaseImpl(
    private val imageFilesRepository: ImageFilesRepository,
) : CreateNewPhotoContainerUseCase {

    override suspend fun createNewPhotoContainer(): Uri? {
        return runCatching { imageFilesRepository.getTempImageUri() }.getOrNull()
    }
}
