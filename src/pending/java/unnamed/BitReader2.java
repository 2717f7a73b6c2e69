/*
 * Reads values from a byte array bit by bit, least significant bit first. bytePos indexes the
 * current byte and bitPos, from 0 to 7, is the offset inside it.
 */
package unnamed;

public final class BitReader2 {

    public final byte[] data;
    public final int limit;
    public int bytePos;
    public int bitPos;

    public BitReader2(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    public final boolean readBoolean() {
        boolean value = ((data[bytePos] & 0xFF) >> bitPos & 1) == 1;
        skipBits(1);
        return value;
    }

    public final int readBits(int count) {
        int bytePos = this.bytePos;
        // The first chunk takes at most the bits left in the current byte. For example, with
        // bitPos 5 and count 6, three bits come from here and three from the next byte, shifted
        // left by 3.
        int valueSize = Math.min(count, 8 - bitPos);
        int value = (data[bytePos++] & 0xFF) >> bitPos & (255 >> 8 - valueSize);

        while (valueSize < count) {
            value |= (data[bytePos++] & 0xFF) << valueSize;
            valueSize += 8;
        }

        skipBits(count);
        // The mask drops any extra high bits taken from the last whole byte. At count 32 the shift
        // is 0, so the mask keeps every bit.
        return value & (-1 >>> 32 - count);
    }

    public final void skipBits(int bits) {
        int bytesToSkip = bits / 8;
        bytePos += bytesToSkip;
        // The advance is split into whole bytes and leftover bits, and a carry past bit 7 moves on
        // to the next byte.
        bitPos += bits - bytesToSkip * 8;
        if (bitPos > 7) {
            ++bytePos;
            bitPos -= 8;
        }

        // The position may rest exactly at the end of the data, but not beyond it.
        boolean valid = bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0));
        Checks.checkState(valid);
    }

}
