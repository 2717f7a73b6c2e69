package providers

import android.content.Context
import android.net.Uri
import java.io.InputStream

/** Opens what a content, file or camera Uri points at. */
class ContentDetailsProvider(
    private val context: Context,
) {
    fun openInputStream(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)
}
