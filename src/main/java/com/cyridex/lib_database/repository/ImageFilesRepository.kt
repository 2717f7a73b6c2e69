package com.cyridex.lib_database.repository

import android.graphics.Bitmap
import android.net.Uri
import com.cyridex.lib_open_ai.client.ImageUploadData

/** Images attached to chats, stored under the app's files folder with a small copy each. */
interface ImageFilesRepository {
    suspend fun getTempImageUri(): Uri

    suspend fun deleteAllImages()

    suspend fun getSmallCopyUri(uri: Uri): Uri?

    suspend fun updateImageData(imageData: ImageUploadData)

    suspend fun deleteImages(uris: Array<Uri>)

    suspend fun getImage(uri: Uri): Bitmap?

    suspend fun getImageData(uri: Uri): ImageUploadData?

    suspend fun saveImage(name: String, bytes: ByteArray, smallBytes: ByteArray?): Uri
}
