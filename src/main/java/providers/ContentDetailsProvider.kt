package providers

import android.net.Uri
import java.io.InputStream

/**
 * Name, size and content of a file that the user picked, by its uri.
 */
interface ContentDetailsProvider {
    fun name(uri: Uri): String?

    fun size(uri: Uri): Long

    fun openInputStream(uri: Uri): InputStream?
}
