/*
 * Stores text as UUID-named .txt files under the app's private text_files directory, and keeps
 * metadata for each file in three stores keyed by file id: file messages in the chat database,
 * attachments in the payload DAO, and an optional web source in the remote holder. Saving writes
 * the text file first, then the metadata rows. Linking a file to a user request adds attachment
 * rows, and those rows then hide the file from getFileMessages. Deleting removes the rows and the
 * text file together.
 */
package unnamed

import android.content.Context
import com.cyridex.lib_api_core.client.Message
import com.cyridex.lib_api_core.client.WebSource
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.UUID

internal class TextFileStorage(
    context: Context,
    private val database: ChatDatabase,
    private val fileStore: FilePayloadDaoContract,
    private val remoteStore: FileStoreHolder,
) : TextFileRepository {
    /**
     * The directory is created at construction, so later writes don't need to check that it
     * exists.
     */
    private val textDir: File = File(context.filesDir, "text_files").apply { if (!exists()) mkdirs() }

    override suspend fun getFileMessages(chatId: String): List<Message.FileMessage> {
        // Only text files that are not attached to a user request
        return database.readFileMessages(chatId)
            .filter { fileStore.findAttachmentsByFileId(it.fileId).isEmpty() }
            .mapNotNull { entity ->
                entity.entityToFileMessage(readText(entity.fileId), remoteStore.fetch(entity.fileId).firstOrNull()?.entityToWebSource())
            }
    }

    override suspend fun getRequestFiles(request: Message.UserRequest) {
        // The chat's file messages are re-saved under the request's chat before the attachment
        // rows are written.
        val attachments = attachmentsToEntities(request.timestamp, request.filePayload, request.chatId)
        // Stored text files referenced by the request are moved into the request's chat
        attachments
            .mapNotNull { attachment -> database.readFileMessage(attachment.fileId) }
            .forEach { database.insert(it.copy(chatId = request.chatId)) }
        fileStore.insertAttachments(attachments)
    }

    override suspend fun getTotalSize(timestamp: Long): Serializable {
        return fileStore.findAttachmentsByTimestamp(timestamp).entitiesToAttachments()
    }

    override suspend fun saveText(chatId: String, text: String, format: Message.FileMessage.Source, duration: Long, durationSeconds: Int, limits: WebSource?): String {
        // The text is written to disk before its database row exists, so a failed write leaves no
        // metadata row.
        val fileId = UUID.randomUUID().toString().also { File(textDir, "$it.txt").bufferedWriter().use { w -> w.write(text) } }
        database.insert(FileMessageEntity(fileId = fileId, chatId = chatId, format = "", source = format.fileSourceName(), duration = duration, durationSeconds = durationSeconds))
        if (limits != null) remoteStore.insert(limits.webSourceToEntity(fileId, ""))
        return fileId
    }

    @Throws(IOException::class)
    override fun saveSharedText(text: String): File {
        // The fixed name means each call overwrites the text saved by the previous call.
        val file = File(textDir, "shared_text.txt")
        file.bufferedWriter().use { it.write(text) }
        return file
    }

    override suspend fun deleteFiles(vararg fileIds: String) = fileIds.forEach { fileId ->
        fileStore.deleteAttachmentsByFileId(fileId)
        database.deleteFileMessagesByFileId(fileId)
        // The boolean result of delete() is ignored, so a missing text file does not stop the
        // loop.
        File(textDir, "$fileId.txt").delete()
    }

    override suspend fun deleteAll() = deleteFiles(*database.readAllFileMessages().map(FileMessageEntity::fileId).toTypedArray())

    override suspend fun deleteChatFiles(chatId: String) {
        // Attachment ids and message ids for the chat may overlap, so the same id can be deleted
        // twice.
        deleteFiles(*fileStore.findAttachmentsByChatId(chatId).map { it.fileId }.toTypedArray())
        deleteFiles(*database.readFileMessages(chatId).map(FileMessageEntity::fileId).toTypedArray())
    }

    override suspend fun createFileMessage(chatId: String, fileId: String): Message.FileMessage? {
        // Returns null when no file message exists for the id.
        val entity = database.readFileMessage(fileId)?.copy(chatId = chatId) ?: return null
        database.insert(entity)
        val fileSource = remoteStore.fetch(fileId).firstOrNull()?.copy(chatId = chatId)?.also { remoteStore.insert(it) }
        return entity.entityToFileMessage(readText(fileId), fileSource?.entityToWebSource())
    }

    override fun readText(fileId: String): String {
        val file = File(textDir, "$fileId.txt")
        // Reads the whole file into memory, and throws FileNotFoundException when the file is
        // missing.
        return file.bufferedReader().use(BufferedReader::readText)
    }
}
