/*
 * Writes the text to a file through the repository, returning any thrown exception as a failed
 * Result instead of propagating it.
 */
package com.cyridex.feature_chat.domain.usecases.impl

import chat.SaveTextForShareUseCase
import java.io.File
import repositories.TextFilesRepository

class SaveTextForShareUseCaseImpl(
    private val textFilesRepository: TextFilesRepository,
) : SaveTextForShareUseCase {

    override suspend fun invoke(text: String): Result<File> = kotlin.runCatching {
        textFilesRepository.saveTextToFile(text)
    }
}
