package com.cyridex.lib_database.repository

import android.net.Uri

/** Images attached to chats; the chat data only deletes them with their chat. */
interface ImageFilesRepository {
    suspend fun deleteAllImages()

    suspend fun deleteImages(uris: Array<Uri>)
}
