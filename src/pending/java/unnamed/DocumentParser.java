package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses documents from files or streams.
 */
public interface DocumentParser {

    /**
     * Parses a file.
     *
     * @param file            The file to parse
     * @param originalFileUri The URI of the document
     * @return the parsed document
     * @throws IOException if parsing fails
     */
    ParsedDocument parseFile(DocumentFile file, String originalFileUri) throws IOException;

    /**
     * Parses a stream.
     *
     * @param inputStream The input stream to parse
     * @param mimeType    The type of the content
     * @return the parsed document
     * @throws IOException if parsing fails
     */
    ParsedDocument parseStream(InputStream inputStream, String mimeType) throws IOException;

    /**
     * Checks whether this parser supports the given format.
     *
     * @param format The format to check
     * @return true if this parser can handle the format
     */
    boolean accepts(DocumentFormat format);


}
