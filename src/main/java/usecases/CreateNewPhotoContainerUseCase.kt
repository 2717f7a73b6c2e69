/*
 * Creates a photo container and returns its Uri, or null.
 */
package usecases

import android.net.Uri

interface CreateNewPhotoContainerUseCase {
    suspend fun createNewPhotoContainer(): Uri?
}
