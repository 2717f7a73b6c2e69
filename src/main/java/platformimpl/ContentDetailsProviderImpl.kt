package platformimpl

import android.net.Uri
import android.provider.OpenableColumns
import app.system.ContextProvider
import providers.ContentDetailsProvider
import java.io.File
import java.io.InputStream

/**
 * Reads a content uri's display name and size from its provider; a file uri gives the file's own.
 */
class ContentDetailsProviderImpl(private val contextProvider: ContextProvider) : ContentDetailsProvider {
    override fun name(uri: Uri): String? =
        if (uri.scheme == "file") uri.lastPathSegment else query(uri, OpenableColumns.DISPLAY_NAME)?.toString()

    override fun size(uri: Uri): Long =
        if (uri.scheme == "file") File(uri.path.orEmpty()).length() else (query(uri, OpenableColumns.SIZE) as? Long) ?: -1

    override fun openInputStream(uri: Uri): InputStream? =
        runCatching { contextProvider.context.contentResolver.openInputStream(uri) }.getOrNull()

    private fun query(uri: Uri, column: String): Any? =
        contextProvider.context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst() || cursor.isNull(0)) null
            else if (column == OpenableColumns.SIZE) cursor.getLong(0) else cursor.getString(0)
        }
}
