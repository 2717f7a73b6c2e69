/*
 * Reads big-endian bit fields from a byte array using byteIndex plus bitIndex, the count of bits
 * already taken from the current byte, most significant first. Bit reads may start anywhere;
 * bytePosition, readBytes and skipBytes need a byte boundary. Most moves end with checkInvariant,
 * and reset or resetFrom rewind the reader onto new data.
 */
package unnamed;

public final class BitReader {
    public byte[] buffer;
    public int bitIndex;
    public int byteIndex;
    public int length;

    public BitReader(byte[] bArr) {
        this(bArr, bArr.length);
    }

    public final void checkInvariant() {
        // Sitting exactly at length is valid only on a byte boundary.
        Assertions.checkState(this.byteIndex >= 0 && (this.byteIndex < this.length || (this.byteIndex == this.length && this.bitIndex == 0)));
    }

    public final int bitsLeft() {
        // Example: length 4, byteIndex 1 and bitIndex 3 leave 21 bits.
        return ((this.length - this.byteIndex) * 8) - this.bitIndex;
    }

    public final void alignToByte() {
        if (this.bitIndex == 0) {
            return;
        }
        this.bitIndex = 0;
        this.byteIndex++;
        checkInvariant();
    }

    public final int bytePosition() {
        Assertions.checkState(this.bitIndex == 0);
        return this.byteIndex;
    }

    public final int bitPosition() {
        return (this.byteIndex * 8) + this.bitIndex;
    }

    public final boolean readBit() {
        int length;
        if ((this.buffer[this.byteIndex] & (128 >> this.bitIndex)) != 0) {
            length = 1;
        } else {
            length = 0;
        }
        advanceBit();
        return length != 0;
    }

    public final int readBits(int n) {
        int i = 0;
        // Required: Java masks shift counts to five bits, so for n 0 the mask below would be -1
        // >>> 32, which is -1.
        if (n == 0) {
            return 0;
        }
        this.bitIndex += n;
        // Example: bitIndex 4 and n 8 take the low 4 bits of one byte, then the top 4 of the next,
        // masked to 8 bits.
        while (this.bitIndex > 8) {
            this.bitIndex -= 8;
            i |= (this.buffer[this.byteIndex] & 255) << this.bitIndex;
            this.byteIndex++;
        }
        int result = (-1 >>> (32 - n)) & (i | ((this.buffer[this.byteIndex] & 255) >> (8 - this.bitIndex)));
        // Ending on a byte edge moves on so bitIndex stays below 8.
        if (this.bitIndex == 8) {
            this.bitIndex = 0;
            this.byteIndex++;
        }
        checkInvariant();
        return result;
    }

    public final void readBytesUnaligned(int length, byte[] bytes) {
        int fullBytes2 = length >> 3;
        // Each output byte joins the shifted rest of one input byte with the top bitIndex bits of
        // the next; bitIndex itself does not change in this loop.
        for (int i2 = 0; i2 < fullBytes2; i2++) {
            bytes[i2] = (byte)(this.buffer[(this.byteIndex++)] << this.bitIndex);
            bytes[i2] = (byte)((this.buffer[this.byteIndex] & 0xFF) >> (8 - this.bitIndex) | bytes[i2]);
        }
        // Example: length 13 gives one whole byte and 5 extra bits.
        int i = length & 7;
        if (i == 0){
            return;
        }

        // Keeps the low 8 − i bits, clearing the top for the i bits read next.
        length = bytes[fullBytes2] &= 255 >> i;

        if (this.bitIndex + i > 8) {
            bytes[fullBytes2] = (byte)(length | ((this.buffer[(this.byteIndex++)] & 0xFF) << this.bitIndex));
            this.bitIndex -= 8;
        }

        this.bitIndex += i;

        bytes[fullBytes2] = (byte)((byte)((this.buffer[this.byteIndex] & 255) >> (8 - this.bitIndex) << 8 - i) | bytes[fullBytes2]);
        if (this.bitIndex == 8) {
            this.bitIndex = 0;
            this.byteIndex++;
        }

        checkInvariant();
        return;
    }

    public final long readLong(int bitCount) {
        if (bitCount <= 32) {
            return this.readBits(bitCount) & 0xffffffffL;
        }
        // The high part is read first; e.g. 40 bits reads 8, then 32.
        int msi = this.readBits(bitCount - 32);
        int lsi = this.readBits(32);
        return (msi & 0xffffffffL) << 32 | (lsi & 0xffffffffL);
    }

    public final void readBytes(int i, byte[] bArr) {
        Assertions.checkState(this.bitIndex == 0);
        System.arraycopy(this.buffer, this.byteIndex, bArr, 0, i);
        this.byteIndex += i;
        checkInvariant();
    }

    public BitReader(byte[] bArr, int i) {
        this.buffer = bArr;
        this.length = i;
    }

    public BitReader() {
        this.buffer = Util.EMPTY_BYTE_ARRAY;
    }

    public final void reset(int i, byte[] bArr) {
        this.buffer = bArr;
        this.byteIndex = 0;
        this.bitIndex = 0;
        this.length = i;
    }

    public final void resetFrom(BufferSlice bufferSlice) {
        reset(bufferSlice.length, bufferSlice.buffer);
        setPosition(bufferSlice.offset * 8);
    }

    public final void setPosition(int pos) {
        // Example: pos 21 gives byteIndex 2, bitIndex 5.
        this.byteIndex = pos / 8;
        this.bitIndex = pos - (this.byteIndex * 8);
        checkInvariant();
    }

    public final void advanceBit() {
        this.bitIndex++;
        if (this.bitIndex == 8) {
            this.bitIndex = 0;
            this.byteIndex++;
        }
        checkInvariant();
    }

    public final void skipBits(int n) {
        int newByteIndex = n / 8;
        this.byteIndex += newByteIndex;
        // A carry past bit 7 rolls over, e.g. bitIndex 6 plus 5 bits gives bitIndex 3 of the next
        // byte.
        this.bitIndex += (n - (newByteIndex * 8));
        if (this.bitIndex > 7) {
            this.byteIndex++;
            this.bitIndex -= 8;
        }
        checkInvariant();
    }

    public final void skipBytes(int i) {
        Assertions.checkState(this.bitIndex == 0);
        this.byteIndex += i;
        checkInvariant();
    }
}
