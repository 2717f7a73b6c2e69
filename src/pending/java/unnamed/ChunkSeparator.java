/*
 * Holds its own copy of four bytes taken from a source array at an offset, and describes itself by
 * the copied length.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkSeparator {
   public final byte[] bytes;

   public ChunkSeparator(byte[] source, int offset) {
      // If offset + 4 runs past the source's end, copyOfRange pads the copy with zeros. A negative
      // offset or one beyond the source length throws instead.
      this.bytes = Arrays.copyOfRange(source, offset, offset + 4);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("<ChunkSeparator of length ");
      return Exceptions2.concat(builder, this.bytes.length, ">");
   }
}
