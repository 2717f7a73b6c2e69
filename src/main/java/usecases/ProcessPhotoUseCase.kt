/*
 * Processes a photo Uri with an optional file name, returning a Uri or null.
 */
package usecases

import android.net.Uri

interface ProcessPhotoUseCase {
    suspend fun processPhoto(uri: Uri, fileName: String?): Uri?
}
