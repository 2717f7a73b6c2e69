/*
 * Reads little-endian values from a record input stream. Multi-byte integers are built from
 * unsigned bytes, lowest first, while single bytes, shorts, doubles and byte runs go straight to
 * the stream; available reports the stream's remaining count.
 */
package unnamed;

public class ZcfDataInput implements Reader {
   public final RecordInputStream source;

   @Override
   public final void readFully(byte[] bytes, int offset, int length) {
      this.source.readBytes(bytes, offset, length, false);
   }

   public ZcfDataInput(RecordInputStream source) {
      this.source = source;
   }

   @Override
   public final int available() {
      return this.source.remaining();
   }

   @Override
   public final void readFullyAt(int offset, int length, byte[] bytes) {
      // Note the argument order: offset and length come before the array here, unlike in
      // readFully.
      this.readFully(bytes, offset, length);
   }

   @Override
   public final int readUShort() {
      RecordInputStream source = this.source;
      int low = source.readUByte();
      // The first byte read is the low one: bytes 0x34 then 0x12 give 0x1234.
      return (source.readUByte() << 8) + low;
   }

   @Override
   public final int readUByte() {
      return this.source.readUByte();
   }

   @Override
   public final byte readByte() {
      return this.source.readByte();
   }

   @Override
   public final double readDouble() {
      return this.source.readDouble();
   }

   @Override
   public final void readFully(byte[] bytes) {
      this.readFully(bytes, 0, bytes.length);
   }

   @Override
   public final int readInt() {
      RecordInputStream source = this.source;
      int b0 = source.readUByte();
      int b1 = source.readUByte();
      int b2 = source.readUByte();
      // Bytes run from low to high: 01 00 00 80 give 0x80000001, which is negative because the top
      // byte shifts into the sign bit.
      return (source.readUByte() << 24) + (b2 << 16) + (b1 << 8) + b0;
   }

   @Override
   public final long readLong() {
      RecordInputStream source = this.source;
      int b0 = source.readUByte();
      int b1 = source.readUByte();
      int b2 = source.readUByte();
      int b3 = source.readUByte();
      int b4 = source.readUByte();
      int b5 = source.readUByte();
      int b6 = source.readUByte();
      // Each higher byte is widened to long before shifting, so shifts of 32 and more are not
      // taken modulo 32 as int shifts would be.
      return ((long) source.readUByte() << 56) + ((long) b6 << 48) + ((long) b5 << 40) + ((long) b4 << 32) + ((long) b3 << 24)
            + ((long) b2 << 16) + ((long) b1 << 8) + b0;
   }

   @Override
   public final short readShort() {
      return this.source.readShort();
   }
}
