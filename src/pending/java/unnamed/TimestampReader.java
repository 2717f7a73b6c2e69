/*
 * Holds timestamp-scanning state around a packet buffer. readTimestamp peeks nine bytes at the
 * buffer's position without consuming them, checks fixed marker bits and assembles a 33-bit value.
 * The three timestamp fields start at the same value that readTimestamp returns when it cannot
 * read one. writeHeader empties the buffer, marks the reader prepared and rewinds the input's peek
 * position.
 */
package unnamed;

public final class TimestampReader {
    public final TimestampOffset clock = new TimestampOffset(0L);
    public long durationUs = -9223372036854775807L;
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public final PacketBuffer buffer = new PacketBuffer();

    public TimestampReader() {
    }

    /**
     * Big-endian 32-bit read at offset i: bytes 00 00 01 02 give 258.
     */
    public static int readInt(int i, byte[] bArr) {
        return (bArr[i + 3] & 0xff) | ((bArr[i] & 0xff) << 24) | ((bArr[i + 1] & 0xff) << 16) | ((bArr[i + 2] & 0xff) << 8);
    }

    public static long readTimestamp(PacketBuffer packetBuffer) {
        int i = packetBuffer.position;
        if (packetBuffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[9];
        packetBuffer.readBytes(0, 9, bArr);
        // Restoring the saved position makes this a peek, so the caller still sees all nine bytes.
        packetBuffer.setPosition(i);
        // Each mask must match exactly. For example, the first byte needs its top two bits 01 and
        // bit 2 set.
        if ((bArr[0] & 196) != 68 || (bArr[2] & 4) != 4 || (bArr[4] & 4) != 4 || (bArr[5] & 1) != 1 || (bArr[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        long j = bArr[0];
        // Pieces land at bits 30-32, 28-29, 20-27, 15-19, 13-14, 5-12 and 0-4, giving 33 bits in
        // total.
        return ((j & 3) << 28) | (((j & 56) >> 3) << 30) | ((bArr[1] & 0xffL) << 20) | ((bArr[2] & 3L) << 13) | (((bArr[2] & 248L) >> 3) << 15) | ((bArr[3] & 0xffL) << 5) | ((bArr[4] & 248L) >> 3);
    }

    public final void writeHeader(InputReader input) {
        byte[] bArr = Util.EMPTY_BYTE_ARRAY;
        PacketBuffer packetBuffer = this.buffer;
        packetBuffer.getClass();
        // Resetting to a zero-length array discards any buffered bytes before the input is
        // rewound.
        packetBuffer.reset(bArr.length, bArr);
        this.prepared = true;
        input.resetPeek();
    }

    public boolean prepared;
    public boolean released;
    public boolean finished;
}
