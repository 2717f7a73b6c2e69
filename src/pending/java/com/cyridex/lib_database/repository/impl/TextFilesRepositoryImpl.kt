package com.cyridex.lib_database.repository.impl

import android.content.Context
import dao.TextFileDao
import dao.WebSourceDao
import entity.TextFileEntity
import mapper.EntityMapper
import repository.TextFilesRepository
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import java.io.File
import java.util.UUID

internal class TextFilesRepositoryImpl(
    context: Context,
    private val textFileDao: TextFileDao,
    private val webSourceDao: WebSourceDao,
) : TextFilesRepository {

    /**
     * Fixed at construction; init creates it once, so later removal is not repaired.
     */
    private val textFilesDir = File(context.filesDir, "text_files")

    init {
        if (!textFilesDir.exists()) textFilesDir.mkdirs()
    }

    override suspend fun saveText(
        name: String,
        text: String,
        source: Message.FileMessage.Source,
        timestamp: Long,
        lines: Int,
        webSource: WebSource?,
    ): String {
        // A random UUID names both the file and the database row, so saved texts never collide on
        // name.
        val id = UUID.randomUUID().toString()
        // The file is written before the rows are inserted, so a failed insert leaves an orphaned
        // file.
        File(textFilesDir, "$id.txt").bufferedWriter().use { it.write(text) }
        val textFileEntity = TextFileEntity(
            timestamp = timestamp,
            textId = id,
            name = name,
            size = "",
            type = EntityMapper.sourceToString(source),
            lines = lines,
        )
        textFileDao.insert(textFileEntity)
        // The web source row is linked to the text by the same id.
        if (webSource != null) {
            val webSourceEntity = EntityMapper.toWebSourceEntity(webSource, id, "")
            webSourceDao.insert(webSourceEntity)
        }
        return id
    }

    override suspend fun saveSharedText(text: String): File {
        // Fixed name: each shared text overwrites the previous one.
        return File(textFilesDir, "shared_text.txt")
            .apply {
                bufferedWriter().use { it.write(text) }
            }
    }

    override suspend fun getText(id: String): String {
        // Throws if no file exists for this id.
        return File(textFilesDir, "$id.txt").bufferedReader().use { it.readText() }
    }

    override suspend fun deleteText(id: String) {
        File(textFilesDir, "$id.txt").delete()
    }
}
