/*
 * Reads a URI through the repository's reader, switching to the reader's I/O context and returning
 * the read result.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

class FetchUriCoroutine(
    private val repository: UriRepository,
    private val uri: Uri
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val reader = repository.reader as UriReaderImpl
        return withContext(reader.ioContext, ReadUriTask(reader, uri))
    }
}
