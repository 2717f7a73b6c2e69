/*
 * Turns a photo at a content URI into stored image files. It reads the rotation from the image
 * metadata, re-encodes a full-size copy and optionally a smaller copy with that rotation applied,
 * then saves both under one name. Each processor gets a lambda that opens a new stream from the
 * URI rather than sharing one stream. Any exception in the chain gives null instead of
 * propagating.
 */
package com.cyridex.feature_take_photo.domain.impl

import android.net.Uri
import app.system.CurrentTimeProvider
import com.cyridex.lib_database.repository.ImageFilesRepository
import bitmap.BitmapProcessor
import processors.MetaDataProcessor
import config.ConfigDependency
import usecases.ProcessPhotoUseCase
import providers.ContentDetailsProvider

internal class ProcessPhotoUseCaseImpl(
    private val metaDataProcessor: MetaDataProcessor,
    private val bitmapProcessor: BitmapProcessor,
    private val contentDetailsProvider: ContentDetailsProvider,
    private val imageFilesRepository: ImageFilesRepository,
    private val configAdapter: ConfigDependency,
) : ProcessPhotoUseCase {

    override suspend fun processPhoto(
        uri: Uri,
        fileName: String?,
    ): Uri? {
        return runCatching {
            val metaRotation = metaDataProcessor.getRotation {
                contentDetailsProvider.openInputStream(uri)
            }

            // An empty full-size result returns null from processPhoto before anything is saved.
            // The target size is 1280 and the quality is 100.
            val resultBytes = bitmapProcessor.resize(
                expectedFinalSize = 1280,
                dataSourceCreator = { contentDetailsProvider.openInputStream(uri) },
                additionalRotation = metaRotation,
                quality = 100,
            ).takeIf { it.isNotEmpty() } ?: return null

            // The small copy is made only when the configured size is positive and the quality
            // lies in 0..100. For example, size 0 or quality 120 skips it, and smallBytes is then
            // null.
            val smallSize = configAdapter.getSmallSize().takeIf { it > 0 }
            // The quality is only read when a small copy size is configured
            val smallQuality = smallSize?.let { configAdapter.getSmallQuality().takeIf { it in 0..100 } }
            val smallSizeBytes: ByteArray? =
                if (smallSize != null && smallQuality != null) {
                    bitmapProcessor.resize(
                        expectedFinalSize = smallSize,
                        dataSourceCreator = { contentDetailsProvider.openInputStream(uri) },
                        additionalRotation = metaRotation,
                        quality = smallQuality,
                    )
                } else {
                    null
                }?.takeIf { it.isNotEmpty() }

            // With no caller-supplied name, the current time in milliseconds plus .jpg is used, so
            // a time of 1234 gives 1234.jpg.
            val imageName = fileName ?: "${CurrentTimeProvider.currentTimeMillis()}.jpg"
            // The URI returned by the repository becomes the result of the call.
            imageFilesRepository.saveImage(
                name = imageName,
                bytes = resultBytes,
                smallBytes = smallSizeBytes
            )
        }.getOrNull()
    }
}
