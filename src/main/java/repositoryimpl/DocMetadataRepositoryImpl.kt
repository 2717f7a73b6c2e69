package repositoryimpl

import android.content.Context
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import pdf.DocMetadataRepository
import java.io.InputStream

/**
 * Parses the PDF with pdfbox-android, buffering it in memory, and strips the text of all pages.
 * pdfbox-android reads its fonts' metrics and glyph lists from the app's assets.
 */
class DocMetadataRepositoryImpl(context: Context) : DocMetadataRepository {
    init {
        PDFBoxResourceLoader.init(context)
    }

    override suspend fun read(stream: InputStream): String =
        PDDocument.load(stream, MemoryUsageSetting.setupMainMemoryOnly()).use { PDFTextStripper().getText(it) }
}
