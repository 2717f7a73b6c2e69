/*
 * Loads a Bitmap for a Uri; the result may be null.
 */
package usecases

import android.graphics.Bitmap
import android.net.Uri

interface GetImageBitmapUseCase {
    suspend fun getImageBitmap(uri: Uri): Bitmap?
}
