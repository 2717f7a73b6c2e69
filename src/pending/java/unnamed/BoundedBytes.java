/*
 * Keeps a copy of a byte range taken through ByteHelper.copyRange; close does nothing.
 */
package unnamed;

public class BoundedBytes {
   public byte[] data;

   public BoundedBytes(byte[] source, int offset, int length) {
      this.data = ByteHelper.copyRange(offset, length, 10000000, source);
   }

   public void close() {
   }
}
