/*
 * Keeps images as files under the app's files directory, with an optional small copy of the same
 * name in a subfolder, and tracks their metadata in two DAOs keyed by the URI string. Both removal
 * methods gather URIs, from message reportId fields and stored cloud records, and pass them to
 * deleteImages, which clears the DAO rows and both files for each URI. Strings that fail to parse
 * as URIs are skipped.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.cyridex.lib_api_core.client.ImageUploadData
import java.io.File
import java.io.IOException

class ImageFileStore(
    private val context: Context,
    private val config: BitmapSource,
    private val cloudDao: CloudImageDao,
    private val fileLoader: ImageUploadDao,
    private val chatDao: ChatMessageDao,
) : CloudStorage {

    override suspend fun removeImage(messageId: String) {
        val message = chatDao.getById(messageId)
        // reportId is read as a URI string here; a message with none, or a missing message,
        // deletes nothing.
        message?.reportId?.let { uriString ->
            runCatching { Uri.parse(uriString) }.getOrNull()?.let { deleteImages(arrayOf(it)) }
        }
    }

    override suspend fun removeImagesForKey(chatId: String) {
        val stored = cloudDao.getByChatId(chatId)
        val storedUris = stored.mapNotNull { runCatching { Uri.parse(it.uri) }.getOrNull() }
        val messages = chatDao.getByChatId(chatId)
        val messageUris = messages.mapNotNull { it.reportId }.mapNotNull { runCatching { Uri.parse(it) }.getOrNull() }
        // A URI found in both lists is processed twice, which is harmless because deleting an
        // absent file or row simply does nothing.
        deleteImages(storedUris.toTypedArray() + messageUris.toTypedArray())
    }

    override suspend fun deleteImages(uris: Array<out Uri>) {
        for (uri in uris) {
            val key = uri.toString()
            // The key is uri.toString(), the same form saveUploadData and findImage use, so rows
            // written there match here.
            fileLoader.deleteByUri(key)
            cloudDao.deleteByUri(key)
            val file = FileUtils.fileOf(uri)
            // The small copy is stored under the same file name as the original
            File(getSmallCopyDir(), file.name).delete()
            file.delete()
        }
    }

    override fun getImagesDir(): File {
        // The directory is created on demand at every call, so callers never see a missing folder.
        return File(context.filesDir, "image_files").apply { if (!exists()) mkdirs() }
    }

    override fun getSmallCopyDir(): File {
        return File(getImagesDir(), "small_copy").apply { if (!exists()) mkdirs() }
    }

    @Throws(IOException::class)
    override fun saveImage(name: String, bytes: ByteArray, smallCopy: ByteArray?): Uri {
        // An existing file with the same name is overwritten.
        val file = File(getImagesDir(), name)
        file.writeBytes(bytes)
        val uri = Uri.fromFile(file)
        if (smallCopy != null) {
            File(getSmallCopyDir(), name).writeBytes(smallCopy)
        }
        return uri
    }

    override suspend fun saveUploadData(data: ImageUploadData) {
        val key = data.localUri.toString()
        // Deleting first replaces any earlier row for the same local URI rather than adding a
        // second one.
        fileLoader.deleteByUri(key)
        val entity = FileMessages.uploadDataToEntity(data)
        fileLoader.insert(entity)
    }

    override suspend fun findImage(uri: Uri): ImageUploadData? {
        val entity = fileLoader.findByUri(uri.toString())
        return entity?.let { FileMessages.toUploadData(it) }
    }

    override suspend fun loadStoredImages(updatedAt: Long): List<HostedImageData> {
        val entities = cloudDao.getUpdatedSince(updatedAt)
        return FileMessages.entitiesToImages(entities)
    }

    override suspend fun clearCache() {
        fileLoader.clear()
        cloudDao.clear()
        // The small-copy folder is emptied first because it sits inside the images folder, and
        // File.delete fails on a non-empty directory.
        getSmallCopyDir().listFiles()?.forEach { it.delete() }
        getImagesDir().listFiles()?.forEach { it.delete() }
    }
}
