/*
 * Converts 16-, 32- and 64-bit integers to and from little-endian bytes, at an offset in a byte
 * array, from a ByteInput, or to a ByteWriter one byte at a time. Each read byte is masked with
 * 0xFF so its sign bit does not spread into higher bits; the signed readers return
 * two's-complement values, while the U variants widen so the result stays non-negative. Writers
 * keep only the low bytes of the value and drop the rest.
 */
package app.util;

import java.io.IOException;

import org.apache.poi.util.LittleEndian$BufferUnderrunException;

import app.io.ByteInput;
import app.multi.ByteWriter;

/**
 * Reads and writes values with the least significant byte first (little endian).
 */
public abstract class LittleEndianUtil {

    /**
     * Bytes 01 00 00 80 give 0x80000001, a negative int, because the top bit of b3 lands in the
     * sign bit.
     */
    public static int readInt(int offset, byte[] arr) {
        int b0 = arr[offset] & 0xFF;
        int b1 = arr[offset + 1] & 0xFF;
        int b2 = arr[offset + 2] & 0xFF;
        int b3 = arr[offset + 3] & 0xFF;
        return (b3 << 24) + (b2 << 16) + (b1 << 8) + (b0 << 0);
    }

    public static long readLong(int offset, byte[] arr) {
        // Starts from the top byte, but the eight 8-bit shifts push that seed fully out of the
        // long, so it adds nothing; the loop then rebuilds bytes offset+7 down to offset, leaving
        // arr[offset] lowest.
        long value = arr[offset + 7] & 0xFF;
        for (int j = offset + 7; j >= offset; j--) {
            value <<= 8;
            value |= arr[j] & 0xFF;
        }
        return value;
    }

    public static short readShort(int offset, byte[] arr) {
        int b0 = arr[offset] & 0xFF;
        int b1 = arr[offset + 1] & 0xFF;
        return (short) ((b1 << 8) + (b0 << 0));
    }

    /**
     * Returns 0 to 255, e.g. byte 0xFF gives 255, not -1.
     */
    public static short readByte(int offset, byte[] arr) {
        return (short) (arr[offset] & 0xFF);
    }

    /**
     * convert unsigned value to long
     */
    public static long readUInt(int offset, byte[] arr) {
        // Widening the signed int sign-extends it, so the mask restores the unsigned value:
        // 0xFFFFFFFF becomes 4294967295.
        return (long) readInt(offset, arr) & 0xFFFFFFFFL;
    }

    /**
     * convert unsigned value to int
     */
    public static int readUShort(int offset, byte[] arr) {
        int b0 = arr[offset] & 0xFF;
        int b1 = arr[offset + 1] & 0xFF;
        return (b1 << 8) + (b0 << 0);
    }

    public static void writeInt(int offset, int value, byte[] arr) {
        arr[offset] = (byte) (value & 0xFF);
        arr[offset + 1] = (byte) (value >>> 8 & 0xFF);
        arr[offset + 2] = (byte) (value >>> 16 & 0xFF);
        arr[offset + 3] = (byte) (value >>> 24 & 0xFF);
    }

    public static void writeInt(int value, ByteWriter out) {
        out.writeByte((byte) (value & 0xff));
        out.writeByte((byte) (value >>> 8 & 0xff));
        out.writeByte((byte) (value >>> 16 & 0xff));
        out.writeByte((byte) (value >>> 24 & 0xff));
    }

    public static void writeLong(long value, ByteWriter out) {
        out.writeByte((byte) (value & 0xff));
        out.writeByte((byte) (value >>> 8 & 0xff));
        out.writeByte((byte) (value >>> 16 & 0xff));
        out.writeByte((byte) (value >>> 24 & 0xff));
        out.writeByte((byte) (value >>> 32 & 0xff));
        out.writeByte((byte) (value >>> 40 & 0xff));
        out.writeByte((byte) (value >>> 48 & 0xff));
        out.writeByte((byte) (value >>> 56 & 0xff));
    }

    /**
     * Writes to indices 0 to 7 only, with no offset, so the array needs at least eight elements.
     */
    public static void writeLong(byte[] bytes, long value) {
        bytes[0] = (byte) (value & 0xff);
        bytes[1] = (byte) (value >>> 8 & 0xff);
        bytes[2] = (byte) (value >>> 16 & 0xff);
        bytes[3] = (byte) (value >>> 24 & 0xff);
        bytes[4] = (byte) (value >>> 32 & 0xff);
        bytes[5] = (byte) (value >>> 40 & 0xff);
        bytes[6] = (byte) (value >>> 48 & 0xff);
        bytes[7] = (byte) (value >>> 56 & 0xff);
    }

    /**
     * Same layout as writeShort(int, int, byte[]), but with the array first and a short value.
     */
    public static void writeShort(byte[] bytes, int offset, short value) {
        bytes[offset] = (byte) (value & 0xff);
        bytes[offset + 1] = (byte) (value >>> 8 & 0xff);
    }

    /**
     * Only the low 32 bits of value are written; any higher bits are dropped.
     */
    public static void writeUInt(long value, ByteWriter out) {
        out.writeByte((byte) (value & 0xff));
        out.writeByte((byte) (value >>> 8 & 0xff));
        out.writeByte((byte) (value >>> 16 & 0xff));
        out.writeByte((byte) (value >>> 24 & 0xff));
    }

    public static void writeUInt(long value, byte[] arr, int offset) {
        arr[offset] = (byte) (value & 0xff);
        arr[offset + 1] = (byte) (value >>> 8 & 0xff);
        arr[offset + 2] = (byte) (value >>> 16 & 0xff);
        arr[offset + 3] = (byte) (value >>> 24 & 0xff);
    }

    public static void writeShort(int offset, int value, byte[] arr) {
        arr[offset] = (byte) (value & 0xff);
        arr[offset + 1] = (byte) (value >>> 8 & 0xff);
    }

    public static void writeShort(int value, ByteWriter out) {
        out.writeByte((byte) (value & 0xff));
        out.writeByte((byte) (value >>> 8 & 0xff));
    }

    /**
     * All eight reads happen before the check; OR-ing them gives a negative result if any read
     * returned a negative value, which raises BufferUnderrunException.
     */
    public static void skipLong(ByteInput in) throws IOException {
        int b0 = in.read();
        int b1 = in.read();
        int b2 = in.read();
        int b3 = in.read();
        int b4 = in.read();
        int b5 = in.read();
        int b6 = in.read();
        int b7 = in.read();
        if ((b0 | b1 | b2 | b3 | b4 | b5 | b6 | b7) < 0)
            throw new LittleEndian$BufferUnderrunException();
    }

    public static long readUInt(ByteInput in) throws IOException {
        int b0 = in.read();
        int b1 = in.read();
        int b2 = in.read();
        int b3 = in.read();
        if ((b0 | b1 | b2 | b3) < 0)
            throw new LittleEndian$BufferUnderrunException();
        // Addition binds tighter than &, so the int sum is widened and then masked: bytes FF FF FF
        // FF give 4294967295 rather than -1.
        return (b3 << 24) + (b2 << 16) + (b1 << 8) + (b0 << 0) & 0xFFFFFFFFL;
    }
}
