/*
 * Saves shared text through the chat file store and wraps the returned file, or any thrown
 * exception, in a Result.
 */
package app.chat2

import app.chat.data.ChatFileStore
import java.io.File

class GetTextFileUseCase(
    private val textFilesRepository: ChatFileStore,
) {

    suspend fun getTextFile(
        text: String,
    ): Result<File> = runCatching {
        textFilesRepository.saveSharedText(text)
    }
}
