package com.cyridex.lib_database.repository

import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import java.io.File

/** Texts of files added to chats, one file each under the app's files folder. */
interface TextFilesRepository {
    suspend fun saveText(
        name: String,
        text: String,
        source: Message.FileMessage.Source,
        timestamp: Long,
        lines: Int,
        webSource: WebSource?,
    ): String

    suspend fun saveSharedText(text: String): File

    suspend fun getText(id: String): String

    suspend fun deleteText(id: String)
}
