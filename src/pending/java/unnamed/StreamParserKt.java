/*
 * Parses a ParsedMessage from a stream and unwraps WrappedParseException: an InvalidDataException
 * cause is rethrown as it is, and any other cause becomes a ParseFailedException. When closeStream
 * is set the stream is closed in finally, even if parsing fails.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class StreamParserKt {
    public static ParsedMessage parseFrom(InputStream inputStream, boolean closeStream) throws IOException {
        try {
            return ProtoParser.parse(inputStream, closeStream);
        } catch (WrappedParseException e) {
            Throwable cause = e.getCause();
            if (cause instanceof InvalidDataException) {
                throw ((InvalidDataException) cause);
            }
            throw new ParseFailedException(e);
        } finally {
            if (closeStream) {
                inputStream.close();
            }
        }
    }
}
