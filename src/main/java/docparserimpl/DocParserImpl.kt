package docparserimpl

import office.DocParser
import org.apache.poi.extractor.ExtractorFactory
import java.io.InputStream

/**
 * Lets Apache POI pick the extractor from the stream's own format (OLE2 or OOXML).
 */
class DocParserImpl : DocParser {
    override suspend fun read(stream: InputStream): String =
        ExtractorFactory.createExtractor(stream).use { it.text }
}
