/*
 * Suspending deletion of the photo at the given Uri, with no result.
 */
package usecases

import android.net.Uri

interface DeletePhotoUseCase {
    suspend fun deletePhoto(uri: Uri)
}
