/*
 * Turns a picked Uri into stored attachment text for an LLM conversation. processUri checks the
 * file size against a megabyte limit, picks a text extractor by lowercased extension, and reports
 * the outcome to settings. readContent opens the stream on the file source's IO dispatcher, runs
 * the extractor and rejects failures or blank text. uploadFile then counts tokens for the model,
 * rejects text over the token limit and saves the rest. Rejections come back as
 * ProcessResult.Failure wrapping an AttachmentException.
 */
package unnamed

import android.net.Uri
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message
import java.io.InputStream
import kotlinx.coroutines.withContext
import unnamed.AttachmentException.AttachmentError

class AttachmentProcessor(
    private val imageRepository: ImageRepository,
    private val documentRepository: DocumentRepository,
    private val pdfReader: PdfReader,
    private val limits: FileLimits,
    private val fileSource: FileSource,
    private val fileStore: TextFileRepository,
    private val clock: Clock2,
    private val tokenCounter: TokenCounter,
    private val settings: SettingsStore,
) : AttachmentHandler {

    override suspend fun processUri(
        uri: Uri,
        model: LLM,
    ): ProcessResult {
        val maxSize = limits.getMaxSizeMb()
        val fileName = fileSource.getFileName(uri)
        // A name without a dot yields the whole lowercased name, and a null name gives a null ext.
        val ext = fileName?.substringAfterLast(".")?.lowercase()
        val fileSize = fileSource.getFileSize(uri)

        val result = when {
            // The limit is in megabytes, so a limit of 10 rejects anything over 10 * 1024 * 1024 =
            // 10,485,760 bytes, before the extension is checked.
            fileSize > maxSize * 1024 * 1024 -> ProcessResult.Failure(AttachmentException(AttachmentError.TooLarge(maxSize)))

            ext in FileExtensions.IMAGE -> readContent(uri, model) { it.bufferedReader().readText() }

            ext in FileExtensions.DOCUMENT -> readContent(uri, model) { documentRepository.extractText(it) }

            ext in FileExtensions.PDF -> readContent(uri, model) { imageRepository.extractText(it) }

            ext in FileExtensions.FB2 -> readContent(uri, model) { pdfReader.extractText(it) }

            else -> ProcessResult.Failure(AttachmentException(AttachmentError.UnsupportedType))
        }

        val onSuccess: (ProcessResult) -> Unit = { settings.onFileProcessed(ext) }
        val onFailure: (AttachmentException) -> Unit = { settings.onFileFailed(ext, it) }

        // Exactly one settings callback runs per call, after the result is fixed.
        when (result) {
            is ProcessResult.Success -> onSuccess(result)
            is ProcessResult.Failure -> onFailure(result.error)
        }

        return result
    }

    /**
     * A null stream from openStream becomes ReadFailed; otherwise use closes the stream on every
     * path out of the block.
     */
    private suspend fun readContent(
        uri: Uri,
        model: LLM,
        block: suspend (InputStream) -> String,
    ): ProcessResult =
        withContext(fileSource.ioDispatcher) { fileSource.openStream(uri) }?.use { inputStream ->
            val content = runCatching {
                block(inputStream)

            }.getOrElse {

                Logger.e(it)

                // Any extractor exception is logged and reported as UnsupportedType, not
                // ReadFailed.
                return@use ProcessResult.Failure(AttachmentException(AttachmentError.UnsupportedType))
            }

            // Byte order marks alone don't count as content
            if (content.filter { it != '\uFEFF' }.isBlank()) {
                return@use ProcessResult.Failure(AttachmentException(AttachmentError.EmptyContent))
            }

            val fileName = fileSource.getFileName(uri).orEmpty()

            uploadFile(fileName, content, model)
        } ?: ProcessResult.Failure(AttachmentException(AttachmentError.ReadFailed))

    private suspend fun uploadFile(
        name: String,
        content: String,
        model: LLM,
    ): ProcessResult {
        val tokens = tokenCounter.countTokens(content, model.getModelName())

        Logger.tag("TOKENS")
        Logger.d("File tokens: %s, model: %s", tokens, model.getModelName())

        val limit = limits.config.get(SettingsKey.MAX_FILE_TOKENS).toInt()

        // The check is strictly greater, so with a limit of 8000, 8000 tokens pass and 8001 fail.
        if (tokens > limit) return ProcessResult.Failure(AttachmentException(AttachmentError.TooManyTokens))

        // The text is saved with the current clock timestamp, and the Success carries the stored
        // text with its token count.
        val text = fileStore.saveText(
            fileName = name,
            content = content,
            source = Message.FileMessage.Source.DOC_MASTER,
            time = clock.timestamp,
            tokens = tokens,
        )
        return ProcessResult.Success(text, tokens)
    }
}
