/*
 * Stores user images as files in an app-private directory, with optional small copies under the
 * same name in a subdirectory, and keeps each image's metadata in a DAO row keyed by the URI
 * string. The directory getters create their folders on every read, so the methods never check for
 * them. File lookups accept only URIs whose file sits directly in the image directory and return
 * null otherwise.
 */
package com.cyridex.lib_database.repository.impl

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toFile
import bitmap.BitmapProcessor
import app.chat.dao.UserImageDao
import mapper.EntityMapper
import com.cyridex.lib_database.repository.ImageFilesRepository
import com.cyridex.lib_open_ai.client.ImageUploadData
import java.io.File
import java.io.FileInputStream

internal class ImageFilesRepositoryImpl(
    private val context: Context,
    private val bitmapProcessor: BitmapProcessor,
    private val userImageDao: UserImageDao,
) : ImageFilesRepository {

    /**
     * Recomputed on each access and created if missing; the result of mkdirs is not checked.
     */
    private val imageDir: File
        get() {
            val dir = File(context.filesDir, "image_files")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

    private val smallCopyDir: File
        get() {
            val dir = File(imageDir, "small_copy")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dir
        }

    /**
     * The name is fixed, so each call returns the same file and a new capture overwrites the last
     * one.
     */
    override suspend fun getTempImageUri(): Uri {
        return Uri.fromFile(File(imageDir, "temp_image.jpg"))
    }

    override suspend fun deleteAllImages() {
        userImageDao.deleteAll()
        // delete all files from [imageDir] and [smallCopyDir]
        smallCopyDir.listFiles()?.forEach { it.delete() }
        // Small copies are removed first so that the small_copy subdirectory is empty when this
        // loop reaches it, since File.delete cannot remove a non-empty directory.
        imageDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * toFile throws for URIs without the file scheme; other URIs give null when the small copy is
     * absent.
     */
    override suspend fun getSmallCopyUri(uri: Uri): Uri? {
        return uri.toFile()
            .takeIf { it.parentFile == imageDir }
            ?.let { file ->
                File(smallCopyDir, file.name).takeIf { it.exists() }
            }
            ?.let { Uri.fromFile(it) }
    }

    /**
     * Delete-then-insert keeps one row per URI.
     */
    override suspend fun updateImageData(imageData: ImageUploadData) {
        with(userImageDao) {
            deleteByUri(imageData.localUri.toString())
            insert(EntityMapper.toImageEntity(imageData))
        }
    }

    override suspend fun deleteImages(uris: Array<Uri>) {
        with(userImageDao) {
            uris.forEach { uri ->
                deleteByUri(uri.toString())
                val file = uri.toFile()
                // Small copies are matched only by file name, as saveImage writes them.
                File(smallCopyDir, file.name).delete()
                file.delete()
            }
        }
    }

    override suspend fun getImage(uri: Uri): Bitmap? {
        return uri.toFile()
            .takeIf { it.parentFile == imageDir }
            ?.let { file ->
                bitmapProcessor.decode {
                    FileInputStream(file)
                }
            }
    }

    override suspend fun getImageData(uri: Uri): ImageUploadData? {
        return userImageDao
            .getByUri(uri.toString())
            ?.let { EntityMapper.toImageData(it) }
    }

    override suspend fun saveImage(
        name: String,
        bytes: ByteArray,
        smallBytes: ByteArray?,
    ): Uri {
        // writeBytes overwrites any file with the same name.
        return File(imageDir, name)
            .apply { writeBytes(bytes) }
            .let { Uri.fromFile(it) }
            .also {
                smallBytes?.let { File(smallCopyDir, name).writeBytes(it) }
            }
    }
}
