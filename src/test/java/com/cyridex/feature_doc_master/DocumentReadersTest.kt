/*
 * Feeds in-memory documents to three readers and checks the text they return: office formats to
 * DocParserImpl, PDF to DocMetadataRepositoryImpl, FB2 to EbookReaderImpl. Most samples are built
 * on the spot with POI or PdfBox through the bytes helper; the Word 97 sample comes from a test
 * resource. The plain Application in @Config replaces the app's own application class.
 */
package com.cyridex.feature_doc_master

import org.robolectric.RuntimeEnvironment
import com.cyridex.lib_ebook_reader.reader.impl.EbookReaderImpl
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import docparserimpl.DocParserImpl
import kotlinx.coroutines.runBlocking
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repositoryimpl.DocMetadataRepositoryImpl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentReadersTest {
    /**
     * Runs write against an in-memory stream and returns what was written.
     */
    private fun bytes(write: (OutputStream) -> Unit) = ByteArrayOutputStream().also(write).toByteArray()

    @Test
    fun officeFormatsAreReadByTheirOwnFormat() = runBlocking {
        val samples = mapOf(
            "docx" to bytes { out -> XWPFDocument().use { it.createParagraph().createRun().setText("docx words"); it.write(out) } },
            "xlsx" to bytes { out -> XSSFWorkbook().use { it.createSheet("S").createRow(0).createCell(0).setCellValue("xlsx cell"); it.write(out) } },
            "xls" to bytes { out -> HSSFWorkbook().use { it.createSheet("S").createRow(0).createCell(0).setCellValue("xls cell"); it.write(out) } },
            "pptx" to bytes { out -> XMLSlideShow().use { it.createSlide().createTextBox().setText("pptx slide"); it.write(out) } },
            "ppt" to bytes { out -> HSLFSlideShow().use { it.createSlide().createTextBox().setText("ppt slide"); it.write(out) } },
            "pub" to bytes(::writePublisher),
            // POI writes no Word 97 file: this one LibreOffice made from the text "doc words".
            "doc" to javaClass.getResourceAsStream("/documents/sample.doc")!!.readBytes(),
        )
        // getValue throws if a sample type has no expected text, so every sample must have an
        // entry here.
        val expected = mapOf("doc" to "doc words", "docx" to "docx words", "xlsx" to "xlsx cell", "xls" to "xls cell", "pptx" to "pptx slide", "ppt" to "ppt slide", "pub" to "pub text")
        for ((type, data) in samples) {
            // The parser gets only the stream, with no name or extension, so each format has to be
            // recognised from its bytes.
            val text = DocParserImpl().read(ByteArrayInputStream(data))
            // The message names the type and the text it produced, so a failure shows which format
            // went wrong.
            assertTrue("$type gave: $text", text.contains(expected.getValue(type)))
        }
    }

    /** POI writes no Publisher files: the least one that it reads, its text in the Quill contents' TEXT bit. */
    private fun writePublisher(out: OutputStream) = POIFSFileSystem().use { fs ->
        val text = "pub text".toByteArray(Charsets.UTF_16LE)
        // The buffer reserves 0x200 bytes in front of the UTF-16LE text, which sits at the end.
        val contents = ByteArray(0x200 + text.size)
        "CHNKINK ".toByteArray().copyInto(contents)
        // At offset 0x20 this writes a little-endian record: the short 0x18, "TEXT", three zero
        // shorts, "TEXT" again, then the offset 0x200 and the text's byte length. These point at
        // the spot where the text is copied below.
        ByteBuffer.wrap(contents, 0x20, 24).order(ByteOrder.LITTLE_ENDIAN).putShort(0x18).put("TEXT".toByteArray())
            .putShort(0).putShort(0).putShort(0).put("TEXT".toByteArray()).putInt(0x200).putInt(text.size)
        text.copyInto(contents, 0x200)
        // The contents stream sits at Quill/QuillSub/CONTENTS inside the container.
        fs.root.createDirectory("Quill").createDirectory("QuillSub").createDocument("CONTENTS", ByteArrayInputStream(contents))
        // The remaining streams carry no data: eight zero bytes in Contents, and both Escher
        // streams are empty.
        fs.root.createDocument("Contents", ByteArrayInputStream(ByteArray(8)))
        fs.root.createDirectory("Escher").run {
            createDocument("EscherStm", ByteArrayInputStream(ByteArray(0)))
            createDocument("EscherDelayStm", ByteArrayInputStream(ByteArray(0)))
        }
        // This writes the whole container, with every stream created above, into out.
        fs.writeFilesystem(out)
    }

    @Test
    fun pdfTextIsStrippedFromAllPages() = runBlocking {
        val reader = DocMetadataRepositoryImpl(RuntimeEnvironment.getApplication())
        val data = bytes { out ->
            PDDocument().use { document ->
                for (word in listOf("first page", "second page")) {
                    // Each word gets its own page, in 12-point Helvetica at (50, 700), so the
                    // check covers text from both pages.
                    val page = PDPage().also { document.addPage(it) }
                    PDPageContentStream(document, page).use {
                        it.beginText(); it.setFont(PDType1Font.HELVETICA, 12f); it.newLineAtOffset(50f, 700f)
                        it.showText(word); it.endText()
                    }
                }
                document.save(out)
            }
        }
        val text = reader.read(ByteArrayInputStream(data))
        assertTrue(text, text.contains("first page") && text.contains("second page"))
    }

    @Test
    fun fb2GivesAuthorTitleAndSectionText() = runBlocking {
        val fb2 = """<?xml version="1.0" encoding="utf-8"?>
            <FictionBook xmlns="http://www.gribuser.ru/xml/fictionbook/2.0"><description><title-info>
            <author><first-name>Anna</first-name><last-name>Lee</last-name></author><book-title>Sea Tales</book-title>
            </title-info></description><body><section><title><p>One</p></title><p>The boat left.</p>
            <section><p>Inner text.</p></section></section></body></FictionBook>"""
        val reader = EbookReaderImpl(RuntimeEnvironment.getApplication())
        // Expected output: the author's first and last name joined by a space, then the title, the
        // section title, its paragraph and the nested section's text, each followed by a newline.
        // The whitespace between tags does not appear.
        assertEquals("Anna Lee\nSea Tales\nOne\nThe boat left.\nInner text.\n", reader.read(ByteArrayInputStream(fb2.toByteArray())))
    }
}
