package providers

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream

/** Opens what a content, file or camera Uri points at; a picked file's name and size. */
class ContentDetailsProvider(
    private val context: Context,
) {
    fun openInputStream(uri: Uri): InputStream? = context.contentResolver.openInputStream(uri)

    /** A content uri's display name from its provider; a file uri gives the file's own. */
    fun name(uri: Uri): String? =
        if (uri.scheme == "file") uri.lastPathSegment else query(uri, OpenableColumns.DISPLAY_NAME)?.toString()

    /** The size in bytes, or -1 when the provider does not tell it. */
    fun size(uri: Uri): Long =
        if (uri.scheme == "file") File(uri.path.orEmpty()).length() else (query(uri, OpenableColumns.SIZE) as? Long) ?: -1

    private fun query(uri: Uri, column: String): Any? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst() || cursor.isNull(0)) null
            else if (column == OpenableColumns.SIZE) cursor.getLong(0) else cursor.getString(0)
        }
}
