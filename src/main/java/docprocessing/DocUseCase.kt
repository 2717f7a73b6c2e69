package docprocessing

import android.net.Uri

/**
 * The picked file's name, or null when it cannot be read.
 */
interface DocUseCase {
    operator fun invoke(uri: Uri): String?
}
