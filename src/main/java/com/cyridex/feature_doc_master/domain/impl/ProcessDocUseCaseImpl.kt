/*
 * Turns a document chosen by URI into stored text. It rejects files over the configured megabyte
 * limit, picks a parser from the file's lowercase extension, and reads the stream. Text made only
 * of whitespace and byte order marks is rejected. Kept text is cut to the configured token limit
 * when longer and saved with the current time. Read and parse problems come back as a Failure,
 * while exceptions from the size, name or save calls propagate.
 */
package com.cyridex.feature_doc_master.domain.impl

import android.net.Uri
import app.attachment.FileTypes
import app.docresult.DocResult
import app.docresult.Failure
import app.docresult.Success
import com.cyridex.lib_database.repository.TextFilesRepository
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.lib_open_ai.client.Message
import config.ConfigAdapter
import docprocessing.DocProcessingUseCase
import ebook.DocCache
import timber.log.Timber
import office.DocParser
import pdf.DocMetadataRepository
import providers.ContentDetailsProvider
import app.system.CurrentTimeProvider
import tokens.Tokenizer
import java.io.InputStream
import java.util.Locale

internal class ProcessDocUseCaseImpl(
    private val pdfReader: DocMetadataRepository,
    private val officeReader: DocParser,
    private val ebookReader: DocCache,
    private val configAdapter: ConfigAdapter,
    private val contentDetailsProvider: ContentDetailsProvider,
    private val textFilesRepository: TextFilesRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tokenizer: Tokenizer,

    ) : DocProcessingUseCase {

    override suspend fun invoke(uri: Uri): DocResult {
        val size = contentDetailsProvider.size(uri)
        // The limit is in megabytes of 1024 × 1024 bytes: a limit of 10 allows 10,485,760 bytes,
        // so a file of exactly that size passes and one byte more fails.
        if (size > configAdapter.maxFileSizeMb() * 1024 * 1024) {
            return Failure(DocProcessingException.SizeLimitException)
        }
        // A name with no dot yields the whole name, and a missing name yields null; either matches
        // only if a type set contains it.
        val extension = contentDetailsProvider.name(uri)
            ?.substringAfterLast(".")
            ?.lowercase(Locale.ROOT)


        // The sets are checked in this order, so the first set that contains the extension decides
        // the parser.
        return when {
            FileTypes.textExtensions.contains(extension) -> {
                read(uri) { stream -> stream.bufferedReader().readText() }
            }

            FileTypes.officeExtensions.contains(extension) -> {
                read(uri, officeReader::read)
            }

            FileTypes.pdfExtensions.contains(extension) -> {
                read(uri, pdfReader::read)
            }

            FileTypes.fb2Extensions.contains(extension) -> {
                read(uri, ebookReader::read)
            }

            else -> {
                Failure(DocProcessingException.NotSupportedFormatException)
            }
        }
    }

    /**
     * The stream is closed by use on every path, including early returns and parse failures.
     */
    private suspend fun read(
        uri: Uri,
        parse: suspend (InputStream) -> String,
    ): DocResult {
        val stream = contentDetailsProvider.openInputStream(uri)
        if (stream == null) {
            return Failure(DocProcessingException.OtherIoException)
        }

        stream.use {
            // Any error thrown while parsing is logged and reported as an unsupported format.
            val text = try {
                parse.invoke(it)
            } catch (e: Throwable) {
                Timber.e(e)
                return Failure(DocProcessingException.NotSupportedFormatException)
            }

            // Byte order marks alone do not count as text
            if (text.filter { it != BOMArtefact }.isBlank()) {
                return Failure(DocProcessingException.NoTextException)
            }

            // The name is looked up again here, and a missing name is saved via orEmpty.
            return proceedWithText(contentDetailsProvider.name(uri).orEmpty(), text)
        }
    }

    private suspend fun proceedWithText(
        name: String,
        text: String,
    ): DocResult {
        val tokens = tokenizer.countTokens(text)
        val tokenLimit = configAdapter.tokenLimit().toInt()

        val truncated: String
        val actualTokens: Int

        // With a limit of 4000, a 5200-token text is truncated, saved with 4000 as its count, and
        // reported with originalTokens 5200 and truncated true.
        if (tokens <= tokenLimit) {
            truncated = text
            actualTokens = tokens
        } else {
            truncated = tokenizer.truncate(
                text = text,
                limit = tokenLimit,
            )
            actualTokens = tokenLimit
        }



        // The lines argument receives the token count of the saved text, not a line count.
        val saved = textFilesRepository.saveText(
            name = name,
            text = truncated,
            source = Message.FileMessage.Source.DOC_MASTER,
            timestamp = currentTimeProvider.currentTimeMillis(),
            lines = actualTokens,
            webSource = null,
        )

        return Success(
            textId = saved,
            originalTokens = tokens,
            truncated = tokens > tokenLimit
        )

    }

    companion object {
        /**
         * U+FEFF is the Unicode byte order mark.
         */
        private const val BOMArtefact = '\uFEFF'
    }
}
