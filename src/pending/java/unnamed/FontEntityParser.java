/*
 * Reads a buffer as a single entry: two strings, two longs and all remaining bytes as a payload,
 * wrapped as one MessageEntry in a container.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class FontEntityParser extends BufferParser {
    @Override
    public final EntryContainer parse(ParseInput resource, ByteBuffer bytes) {
        // bytes.array() requires an array-backed buffer, and the reader stops at the buffer's
        // limit.
        ByteReader reader = new ByteReader(bytes.array(), bytes.limit());
        String fontName = reader.readString();
        // These getClass calls throw NullPointerException if a string read back is null.
        fontName.getClass();
        String id = reader.readString();
        id.getClass();
        long offset = reader.readLong();
        long length = reader.readLong();
        byte[] data = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
        Entry[] array = {new MessageEntry(fontName, id, offset, length, data)};
        return new EntryContainer(array);
    }
}
