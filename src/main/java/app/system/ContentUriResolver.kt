/*
 * Reads a display name, a first-column string or a file size for a Uri through ContentResolver
 * queries run on the injected dispatcher. Each public method wraps its work in runCatching, so any
 * exception yields null, or -1 for the size.
 */
package app.system

import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.io.use

class ContentUriResolver(
    private val contextProvider: ContextProvider,
    private val dispatcherMain: CoroutineDispatcher,
) {
    suspend fun queryDisplayName(uri: Uri): String? = runCatching {
        if (!uri.scheme.startsWith("content")) {
            uri.lastPathSegment
        } else {
            queryCursor(uri)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
            }
        }
    }.getOrNull()

    suspend fun queryColumnString(uri: Uri): String? =
        runCatching {
            if (!uri.scheme.startsWith("content")) {
                null
            } else {
                queryCursor(uri)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            }
        }.getOrNull()

    /**
     * Unlike the other two methods, this one queries any scheme, and -1 means the size is missing
     * or the query failed.
     */
    suspend fun queryFileSize(uri: Uri): Long =
        runCatching {
            queryCursor(uri)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)) else null
            }
        }.getOrNull() ?: -1

    /**
     * Null projection, selection and sort order request every column and row, and the callers
     * close the cursor through use.
     */
    private suspend fun queryCursor(uri: Uri) = withContext(dispatcherMain) {
        contextProvider.context.contentResolver.query(uri, null, null, null, null)
    }
}
