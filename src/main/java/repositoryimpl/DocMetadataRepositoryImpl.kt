package repositoryimpl

import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import pdf.DocMetadataRepository
import java.io.InputStream

/**
 * Parses the PDF with pdfbox-android, buffering it in memory, and strips the text of all pages.
 */
class DocMetadataRepositoryImpl : DocMetadataRepository {
    override suspend fun read(stream: InputStream): String =
        PDDocument.load(stream, MemoryUsageSetting.setupMainMemoryOnly()).use { PDFTextStripper().getText(it) }
}
