/*
 * Manages locally stored chat images and their upload records. Image files live in an image_files
 * directory under the app's files dir, with copies in a small_copy subdirectory that are matched
 * to originals by file name. Upload records go through ChatPreferences, keyed by the local URI
 * string, while each chat's image payloads go through ChatCodec. Deleting an image touches both
 * stores and both directories, and clearCache empties all four.
 */
package app.textfiles

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import app.cache.MessageCache
import app.chat.db.ImageUploadEntity
import app.image.BitmapDecoder
import chat.storage.ChatCodec
import chat.storage.ChatPreferences
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.ImageUploadData
import java.io.File

class ChatNotificationManager(
    private val context: Context,
    private val bitmapProcessor: BitmapDecoder,
    private val imagePayloadDao: ChatCodec,
    private val imageUploadDao: ChatPreferences,
) : MessageCache {

    suspend fun clearCache() {
        imageUploadDao.clearCache()
        imagePayloadDao.clearCache()
        // Directory listings can be null, so a missing or unreadable directory is skipped rather
        // than failing.
        getSmallCopiesDir().listFiles()?.forEach { it.delete() }
        getImagesDir().listFiles()?.forEach { it.delete() }
    }

    /**
     * Collects the chat's payload URIs, skips any that fail to parse, and passes the rest to
     * deleteUploadedFiles in a single vararg call.
     */
    suspend fun uploadImages(chatKey: String) {
        imagePayloadDao.getPayloads(chatKey)
            .map { it.imageUri }
            .mapNotNull { runCatching { Uri.parse(it) }.getOrNull() }
            .toTypedArray()
            .let { deleteUploadedFiles(*it) }
    }

    suspend fun deleteUploadedFiles(vararg uri: Uri) {
        uri.forEach { uri ->
            val uriString = uri.toString()
            imageUploadDao.deleteByLocalUri(uriString)
            imagePayloadDao.invalidateImage(uriString)

            // toFile only accepts file-scheme URIs and throws for any other scheme, which stops
            // the remaining deletions.
            val file = uri.toFile()
            File(getSmallCopiesDir(), file.name).delete()
            file.delete()
        }
    }

    suspend fun getPayloadsAfter(timestamp: Long): List<ImageMessagePayload> {
        return imagePayloadDao
            .getPayloadsAfter(timestamp)
            .map { ImageMessagePayload(Uri.parse(it.imageUri), null) }
    }

    suspend fun findUploadData(uri: Uri): ImageUploadData? {
        return imageUploadDao
            .findByLocalUri(uri.toString())
            ?.run {
                ImageUploadData(
                    localUri = Uri.parse(localUri),
                    remoteUri = remoteUri?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
                    remoteExpiration = remoteExpiration,
                )
            }
    }

    fun getImagesDir() = File(context.filesDir, "image_files").apply { if (!exists()) mkdirs() }

    fun getSmallCopiesDir() = File(getImagesDir(), "small_copy").apply { if (!exists()) mkdirs() }

    suspend fun saveUploadData(data: ImageUploadData) {
        // Deleting before inserting keeps a single record per local URI.
        imageUploadDao.deleteByLocalUri(data.localUri.toString())

        val uploadEntity = ImageUploadEntity(
            localUri = data.localUri.toString(),
            remoteUri = data.remoteUri?.toString(),
            remoteExpiration = data.remoteExpiration,
        )

        imageUploadDao.insert(uploadEntity)
    }
}
