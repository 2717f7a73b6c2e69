package ebook

import java.io.InputStream

/**
 * Reads the text of an FB2 e-book.
 */
interface DocCache {
    suspend fun read(stream: InputStream): String
}
