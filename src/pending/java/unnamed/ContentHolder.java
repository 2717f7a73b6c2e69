/*
 * Parses encoded content from a stream, a byte array or an already parsed structure, and keeps the
 * decoded result in parsed. The first two constructors wrap their input in ContentInput, run
 * ContentParser.parse, and hand the structure to the third constructor.
 */
package unnamed;

import java.io.InputStream;

public class ContentHolder {
    public final DecodedContent parsed;

    public ContentHolder(InputStream inputStream) throws ContentException {
        this(ContentParser.parse(new ContentInput(inputStream)));
    }

    public ContentHolder(byte[] bArr) throws ContentException {
        this(ContentParser.parse(new ContentInput(bArr)));
    }

    /**
     * Both ClassCastException and IllegalArgumentException raised while reading the structure
     * become ContentException, so callers handle a single checked type.
     */
    public ContentHolder(ContentStructure structure) throws ContentException {
        try {
            ContentInfo info = ContentInfo.getInstance(structure.encoded);
            Header header = info.header;
            if (header != null) {
                // Constructed only to validate the header
                new HeaderInfo(header);
            }
            ObjectId contentType = info.contentType;
            ContentBody body = info.body;
            AlgorithmId algorithm = body.algorithm;
            ContentValue value = new ContentValue(body.value.bytes);
            // The body's algorithm is used twice: to choose the decoder and inside Params,
            // together with the payload and the raw value bytes.
            this.parsed = ContentDecoder.decode(contentType, algorithm, new ContentDecoder.Params(algorithm, body.payload, value));
            return;
        } catch (ClassCastException e) {
            throw new ContentException("Malformed content.", e);
        } catch (IllegalArgumentException e2) {
            throw new ContentException("Malformed content.", e2);
        }
    }
}
