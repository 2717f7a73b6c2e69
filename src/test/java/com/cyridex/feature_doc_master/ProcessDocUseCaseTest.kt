/*
 * Checks the document-reading use case against real parts: metadata, parser, ebook reader, content
 * details, a Koin-provided text store and a real tokenizer, with remote limits served from a map
 * the tests change between calls. Each case writes bytes under the app's cache directory and
 * passes the file's Uri, then expects a Success carrying a stored text id or a Failure naming a
 * DocProcessingException. Koin is started while the test instance is built, so each test must stop
 * it afterwards.
 */
package com.cyridex.feature_doc_master

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import app.docresult.Failure
import app.docresult.Success
import app.system.CurrentTimeProvider
import com.cyridex.feature_doc_master.domain.impl.ProcessDocUseCaseImpl
import com.cyridex.feature_doc_master.error.DocProcessingException
import com.cyridex.lib_config.ConfigKey
import com.cyridex.lib_config.ConfigManager
import com.cyridex.lib_database.di.libDatabaseModule
import com.cyridex.lib_database.repository.TextFilesRepository
import com.cyridex.lib_ebook_reader.reader.impl.EbookReaderImpl
import com.cyridex.lib_open_ai.tokens.impl.JTokkitTokenizer
import config.ConfigAdapter
import docparserimpl.DocParserImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import providers.ContentDetailsProvider
import repositoryimpl.DocMetadataRepositoryImpl
import java.io.File

/** The rules of reading a picked file: size limit, type by extension, empty text, token limit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessDocUseCaseTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Both limits are read live through getLong, so a change here applies to the next use case
     * call. getValue throws for any key not in the map, so only these two keys can be asked for as
     * longs.
     */
    private val limits = mutableMapOf(ConfigKey.DOC_MASTER_MAX_FILE_SIZE to 10L, ConfigKey.MAX_FILE_TOKENS to 10_000L)
    private val config = object : ConfigManager {
        override suspend fun fetchAndActivate() = true
        override fun getBoolean(key: ConfigKey) = false
        override fun getLong(key: ConfigKey) = limits.getValue(key)
        override fun getString(key: ConfigKey) = ""
    }
    /**
     * JUnit builds a new instance for each test, so Koin starts once per test; without the
     * stopKoin in stop the next start would fail because a Koin is already running.
     */
    private val texts: TextFilesRepository = startKoin { androidContext(app); modules(libDatabaseModule) }.koin.get()
    /**
     * onCreate is called by hand with the process lifecycle owner before the use case is built
     * around the tokenizer.
     */
    private val tokenizer = JTokkitTokenizer(Dispatchers.IO).also { it.onCreate(ProcessLifecycleOwner.get()) }
    private val useCase = ProcessDocUseCaseImpl(
        DocMetadataRepositoryImpl(app), DocParserImpl(), EbookReaderImpl(app), ConfigAdapter(config),
        ContentDetailsProvider(app), texts, CurrentTimeProvider, tokenizer,
    )

    @After
    fun stop() {
        stopKoin()
    }

    /**
     * The name's extension is what the use case sees as the file's type; writing the same name
     * again overwrites the earlier bytes.
     */
    private fun file(name: String, bytes: ByteArray): Uri = Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(bytes) })

    @Test
    fun textIsCountedStoredAndCutAtTheTokenLimit() = runBlocking {
        // Builds a real one-paragraph Word document in memory with Apache POI, so the parser gets
        // a valid zip package.
        val docx = java.io.ByteArrayOutputStream().also { out ->
            XWPFDocument().use { it.createParagraph().createRun().setText("Quarterly report: sales grew."); it.write(out) }
        }.toByteArray()
        // The upper-case extension must still be taken as docx; a Failure here makes the cast
        // throw and the test fail.
        val read = useCase(file("Report.DOCX", docx)) as Success
        assertEquals(false, read.truncated)
        assertTrue(texts.getText(read.textId).contains("Quarterly report: sales grew."))

        // With room for only 3 tokens, the eight-word text below must be cut.
        limits[ConfigKey.MAX_FILE_TOKENS] = 3L
        val long = useCase(file("notes.txt", "one two three four five six seven eight".toByteArray())) as Success
        assertTrue(long.truncated)
        assertTrue(long.originalTokens > 3)
        // Counting the stored text again with the same tokenizer shows the cut ends at the limit
        // exactly.
        assertEquals(3, tokenizer.countTokens(texts.getText(long.textId)))
    }

    @Test
    fun unsupportedEmptyBrokenAndOversizedFilesAreRefused() = runBlocking {
        assertEquals(Failure(DocProcessingException.NotSupportedFormatException), useCase(file("photo.png", byteArrayOf(1, 2, 3))))
        // A docx name over bytes that are not a zip is refused as an unsupported format, not as an
        // empty text.
        assertEquals(Failure(DocProcessingException.NotSupportedFormatException), useCase(file("broken.docx", "not a zip".toByteArray())))
        assertEquals(Failure(DocProcessingException.NoTextException), useCase(file("empty.csv", ByteArray(0))))
        // A byte-order mark followed by only a space and a newline counts as having no text.
        assertEquals(Failure(DocProcessingException.NoTextException), useCase(file("bom.txt", "\uFEFF \n".toByteArray())))
        // A size limit of 0 makes even a one-byte file too large.
        limits[ConfigKey.DOC_MASTER_MAX_FILE_SIZE] = 0L
        assertEquals(Failure(DocProcessingException.SizeLimitException), useCase(file("small.txt", "x".toByteArray())))
    }
}
