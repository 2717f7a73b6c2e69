package docprocessing

import android.net.Uri
import app.docresult.DocResult

/**
 * Reads a picked file's text on the device and stores it for a file chat.
 */
interface DocProcessingUseCase {
    suspend operator fun invoke(uri: Uri): DocResult
}
