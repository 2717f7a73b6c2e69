package pdf

import java.io.InputStream

/**
 * Reads the text of a PDF document.
 */
interface DocMetadataRepository {
    suspend fun read(stream: InputStream): String
}
