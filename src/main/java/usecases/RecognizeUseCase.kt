/*
 * Runs ML Kit text recognition on a Bitmap, returning the recognized Text or null.
 */
package usecases

import android.graphics.Bitmap
import com.google.mlkit.vision.text.Text

interface RecognizeUseCase {
    suspend fun recognize(bitmap: Bitmap): Text?
}
