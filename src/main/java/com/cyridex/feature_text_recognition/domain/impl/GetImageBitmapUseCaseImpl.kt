/*
 * Loads a bitmap for a URI through the image files repository and turns any thrown failure into
 * null.
 */
package com.cyridex.feature_text_recognition.domain.impl

import android.graphics.Bitmap
import android.net.Uri
import com.cyridex.lib_database.repository.ImageFilesRepository
import usecases.GetImageBitmapUseCase

internal class GetImageBitmapUseCaseImpl(
    private val imageFileRepository: ImageFilesRepository,
) : GetImageBitmapUseCase {

    override suspend fun getImageBitmap(
        uri: Uri,
    ): Bitmap? {
        // Any Throwable, cancellation included, becomes a null result instead of propagating.
        return runCatching { imageFileRepository.getImage(uri = uri) }
            .getOrNull()
    }
}
