/*
 * Deletes one photo by putting its uri into a one-element array for the repository's batch delete.
 */
package com.cyridex.feature_take_photo.domain.impl

import android.net.Uri
import com.cyridex.lib_database.repository.ImageFilesRepository
import usecases.DeletePhotoUseCase

internal class PhotoUseCaseImpl(
    private val imageFilesRepository: ImageFilesRepository,
) : DeletePhotoUseCase {

    override suspend fun deletePhoto(uri: Uri) {
        imageFilesRepository.deleteImages(arrayOf(uri))
    }
}
