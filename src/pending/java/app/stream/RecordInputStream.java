/*
 * Reads primitive values from a record stream opened over an input, in one of two modes. Until
 * readMagicHeader sees one of three header values, reads delegate to the RecordSource's own typed
 * readers. Once it does, each read copies raw bytes into the shared scratch buffer through readRaw
 * and decodes them little-endian. The constructor can place a prefix buffer ahead of the input and
 * wraps any setup failure in RecordFormatException.
 */
package app.stream;

import records.SlidingPanelHolder;

import common.TagValue;
import common.ByteInput;

import domain.GetChatModelUseCase;

import app.util.LittleEndianUtil;

import java.io.InputStream;
import java.io.PushbackInputStream;

import workbook.HssfWorkbook;

import org.apache.poi.util.RecordFormatException;

public final class RecordInputStream implements GetChatModelUseCase, ByteInput {
    /**
     * Eight bytes fit the widest primitive read, a long, and every raw-mode reader reuses it and
     * overwrites earlier contents.
     */
    public final byte[] scratch = new byte[8];
    public final records.RecordSource source;
    /**
     * Set only by readMagicHeader, and it switches every typed reader to raw little-endian
     * decoding.
     */
    public boolean magicDetected;

    public RecordInputStream(int avail, records.StreamOptions options, model.HtmlWebViewViewModel in) {
        InputStream hin = in;
        byte[] buf;
        try {
            // Touches the class so that it is initialized first.
            int unused = HssfWorkbook.DEFAULT;
            buf = TagValue.allocateBytes(100000, avail);
            if (avail != 0) {
                // The pushback buffer is sized avail, and unread puts buf's bytes in front of the
                // remaining input so they are read first.
                PushbackInputStream pis = new PushbackInputStream(in, avail);
                pis.unread(buf);
                hin = pis;
            }
            SlidingPanelHolder panel = options.holder;
            panel.setChunkSize(1024);
            this.source = (records.RecordSource) panel.openStream(hin, Integer.MAX_VALUE);
            if (avail > 0) {
                source.readFully(buf, 0, buf.length);
            }
        } catch (Exception e) {
            // Any failure, including IOException from unread, surfaces as an unchecked
            // RecordFormatException.
            throw new RecordFormatException(e);
        }
    }

    @Override
    public final int readMagicHeader() {
        readRaw(0, 2, scratch);
        int result = LittleEndianUtil.readUShort(0, scratch);
        // Example: bytes 0x09 0x08 decode little-endian to 0x0809 = 2057, which enables raw mode,
        // while any other value, such as 48, clears it.
        magicDetected = result == 47 || result == 225 || result == 2057;
        return result;
    }

    @Override
    public final int readUnsignedShort() {
        // Masking widens without sign, so a short of -1 becomes 65535.
        return readShort() & 0xFFFF;
    }

    @Override
    public final int available() {
        // Remaining bytes are limit minus position, narrowed to int.
        return (int) (source.limit - source.position);
    }

    @Override
    public final int readUnsignedByte() {
        return readByte() & 0xFF;
    }

    @Override
    public final void readRaw(int offset, int length, byte[] buf) {
        source.readRaw(offset, length, buf);
    }

    @Override
    public final int peekShort() {
        readRaw(0, 2, scratch);
        int result = LittleEndianUtil.readUShort(0, scratch);
        // The decoded value is also handed to source.setRecordSize before it is returned.
        source.setRecordSize(result);
        return result;
    }

    @Override
    public final byte readByte() {
        if (magicDetected) {
            readRaw(0, 1, scratch);
            return scratch[0];
        }
        // Outside raw mode the unsigned byte is narrowed back, so 255 comes back as -1.
        return (byte) source.readUByte();
    }

    @Override
    public final double readDouble() {
        double result = Double.longBitsToDouble(readLong());
        // Any NaN bit pattern, for example 0x7FF8000000000000, is rejected with
        // IllegalStateException.
        if (Double.isNaN(result)) {
            throw new IllegalStateException("Did not expect to read NaN");
        }
        return result;
    }

    @Override
    public final void readFully(byte[] buf) {
        readFully(buf, 0, buf.length);
    }

    @Override
    public final void readFully(byte[] buf, int off, int len) {
        // Raw mode fills buf from off for len bytes through readRaw, and otherwise the source
        // fills it.
        if (magicDetected) {
            readRaw(off, len, buf);
        } else {
            source.readFully(buf, off, len);
        }
    }

    @Override
    public final int readInt() {
        if (magicDetected) {
            readRaw(0, 4, scratch);
            return LittleEndianUtil.readInt(0, scratch);
        }
        return source.readInt();
    }

    @Override
    public final long readLong() {
        if (magicDetected) {
            readRaw(0, 8, scratch);
            return LittleEndianUtil.readLong(0, scratch);
        }
        return source.readLong();
    }

    @Override
    public final short readShort() {
        if (magicDetected) {
            readRaw(0, 2, scratch);
            return LittleEndianUtil.readShort(0, scratch);
        }
        return (short) source.readUShort();
    }
}
