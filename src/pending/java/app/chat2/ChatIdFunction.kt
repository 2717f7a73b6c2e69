/*
 * Reads the text file for the given kind after casting the receiver to TextFileRepository.
 */
package app.chat2

import app.textfiles.TextFileRepository

class ChatIdFunction(
    private val receiver: Any,
) {
    suspend operator fun invoke(kind: String): Any {
        return (receiver as TextFileRepository).readTextFile(kind)
    }
}
