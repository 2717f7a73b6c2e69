/*
 * Checks a document picked through a content URI against the configured size limit and routes it
 * by file extension to a text, office, PDF or FB2 reader. Each reader turns the stream into one
 * string. The string must contain more than byte order marks and whitespace and must fit the
 * model's token limit before it is saved through the text file repository. Every outcome, success
 * or failure, is reported as one analytics event before the result is returned.
 */
package app.attachment

import android.net.Uri
import app.analytics.AnalyticsAdapter
import app.analytics.AnalyticsParam
import app.analytics.Event
import app.attachment.error.LoadError
import app.attachment.error.UploadError
import app.attachment.model.DocumentSource
import app.attachment.model.Failure
import app.attachment.model.LoadResult
import app.attachment.model.Success
import app.config.FileSizeLimit
import app.ebook.EbookTempDir
import timber.log.Timber
import app.office.MediaLoader
import app.pdf.MessageRepository
import app.system.ContentUriResolver
import app.system.CurrentTimeProvider
import app.textfiles.TextFileRepository
import tokens.TokenCounter
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import java.io.InputStream
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state of its own; each call to loadAttachment works only through the injected
 * collaborators.
 */
class DocumentLoader(
    private val pdfReader: MessageRepository,
    private val officeReader: MediaLoader,
    private val ebookReader: EbookTempDir,
    private val configAdapter: FileSizeLimit,
    private val contentDetailsProvider: ContentUriResolver,
    private val textFilesRepository: TextFileRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: TokenCounter,
    private val analyticsAdapter: AnalyticsAdapter,
) : DocumentSource {

    /**
     * Returns a Failure for size, format, read, blank or token problems and a Success carrying the
     * saved text id and token count otherwise.
     */
    override suspend fun loadAttachment(
        uri: Uri,
        model: LLM,
    ): LoadResult {
        val fileSizeLimit = configAdapter.getMaxFileSize()
        val originalFileName = contentDetailsProvider.queryDisplayName(uri)
        // The type is whatever follows the last dot, lowercased, so "Report.PDF" gives "pdf", and
        // a name with no dot yields the whole name.
        val fileType =
            originalFileName
                ?.substringAfterLast(".")
                ?.lowercase(Locale.ROOT)
        // Size is checked first, so an oversized file is rejected without opening a stream; with a
        // limit of 10 the threshold is 10485760 bytes.
        val fileSize = contentDetailsProvider.queryFileSize(uri)

        val fileLoadResult = when {
            // The limit is configured in megabytes
            fileSize > fileSizeLimit * 1024 * 1024 -> Failure(
                LoadError(UploadError.FILE_IS_TOO_BIG(fileSizeLimit))
            )
            fileType in FileTypes.textExtensions -> readContent(
                uri,
                model,
                { inputStream -> inputStream.bufferedReader().readText() }
            )
            fileType in FileTypes.officeExtensions -> readContent(
                uri,
                model,
                officeReader::read
            )
            fileType in FileTypes.pdfExtensions -> readContent(
                uri,
                model,
                pdfReader::read
            )
            fileType in FileTypes.fb2Extensions -> readContent(
                uri,
                model,
                ebookReader::read
            )
            else -> Failure(LoadError(UploadError.UNSUPPORTED_FORMAT))
        }

        // The same event is sent on both branches; only the first branch adds the error's name to
        // the payload.
        fileLoadResult.fold(
            {
                analyticsAdapter.trackEvent(
                    event = Event.FILES_DOCUMENT_LOADED,
                    payload = mapOf(
                        AnalyticsParam.FILE_TYPE to fileType,
                        AnalyticsParam.ERROR to it.error.name,
                    ),
                )
            },
            {
                analyticsAdapter.trackEvent(
                    event = Event.FILES_DOCUMENT_LOADED,
                    payload = mapOf(
                        AnalyticsParam.FILE_TYPE to fileType,
                    ),
                )
            },
        )

        return fileLoadResult
    }

    /**
     * The stream is closed by use on every path, including the early failure return; a null stream
     * yields FILE_NOT_READ.
     */
    private suspend fun readContent(
        uri: Uri,
        model: LLM,
        reader: suspend (InputStream) -> String,
    ): LoadResult =
        contentDetailsProvider.openInputStream(uri)?.use { inputStream ->
            val readFileResult = runCatching {
                reader(inputStream)
            }
            // Any exception from the reader other than cancellation, including a parse error in a
            // well-formed but unexpected file, is reported as UNSUPPORTED_FORMAT rather than a read failure.
            val fileContent = readFileResult.getOrElse {
                // runCatching would otherwise swallow coroutine cancellation, so it is rethrown to
                // keep cancellation working.
                if (it is CancellationException) throw it
                Timber.e(it)
                return@use Failure(LoadError(UploadError.UNSUPPORTED_FORMAT))
            }
            // Byte order marks alone do not count as content
            val fileContentFiltered = fileContent.filter { it != '\uFEFF' }
            if (fileContentFiltered.isBlank()) {
                Failure(LoadError(UploadError.TEXT_IS_BLANK))
            } else {
                // The display name is queried again here; a missing name becomes an empty string
                // rather than failing the load.
                val fileName = contentDetailsProvider.queryDisplayName(uri).orEmpty()
                uploadTextFile(
                    fileName = fileName,
                    textFileContent = fileContent,
                    model = model,
                )
            }
        } ?: Failure(LoadError(UploadError.FILE_NOT_READ))

    private suspend fun uploadTextFile(
        fileName: String,
        textFileContent: String,
        model: LLM
    ): LoadResult {
        // The count depends on the chosen model, so the same file can pass for one model and fail
        // for another.
        val tokens = tokenizer.countTokens(textFileContent, model)

        Timber.tag("TOKENS").d("$model")

        // The comparison is strict, so a count exactly equal to the limit is accepted.
        if (tokens > configAdapter.getFileTokenLimit()) {
            return Failure(LoadError(UploadError.TOKEN_LIMIT_EXCEEDED))
        }

        // The token count computed above is stored with the file, and the returned id is passed
        // back in the Success.
        val textId = textFilesRepository.saveTextFile(
            textFileName = fileName,
            textFileContent = textFileContent,
            source = Message.FileMessage.Source.DOC_MASTER,
            createdAt = currentTimeProvider.getCurrentTimeMillis(),
            tokensCount = tokens,
            null,
        )

        return Success(textId = textId, tokenCount = tokens)
    }
}
