package office

import java.io.InputStream

/**
 * Reads the text of an office document (doc, docx, xls, xlsx, ppt, pptx, pub, vsd).
 */
interface DocParser {
    suspend fun read(stream: InputStream): String
}
