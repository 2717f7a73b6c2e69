/*
 * Parses a chunk from a byte range: the first 8 bytes are kept as a header, the checksum is read
 * from that header, and the rest becomes a Record body. writeTo emits header bytes 0 and 1, the
 * checksum and the body.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

public final class ChecksumChunk extends DataChunk {
    public final long checksum;
    public final byte[] payload;

    public ChecksumChunk(byte[] bytes, int offset, int length) {
        // The body is length minus 8 bytes. For example, offset 10 and length 30 give header bytes
        // 10–17 and a 22-byte body starting at 18.
        int payloadEnd = offset + 8;
        this.payload = Arrays.copyOfRange(bytes, offset, payloadEnd);
        this.checksum = ByteReader.readUnsigned(2, this.payload);
        this.body = Record.parse(payloadEnd, length - 8, bytes);
    }

    @Override // unnamed.DataChunk
    public final long getChecksum() {
        return this.checksum;
    }

    @Override // unnamed.DataChunk
    public final void writeTo(OutputStream outputStream) {
        byte[] payload = this.payload;
        RecordContainer.write(payload[0], payload[1], this.checksum, this.body, outputStream);
    }
}
