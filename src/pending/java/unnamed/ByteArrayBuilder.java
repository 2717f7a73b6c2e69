/*
 * Growable byte buffer that starts from a given array, counts all of its bytes as content, and
 * returns a trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
   public byte[] inputBuffer;
   public int size;

   public ByteArrayBuilder(byte[] buffer) {
      super();
      buffer.getClass();
      this.inputBuffer = buffer;
      this.size = buffer.length;
      // The capacity is made at least 10 while size stays at the original length.
      this.ensureCapacity(10);
   }

   @Override
   public final Object toByteArray() {
      return Arrays.copyOf(this.inputBuffer, this.size);
   }

   @Override
   public final void ensureCapacity(int capacity) {
      byte[] buffer = this.inputBuffer;
      if (buffer.length < capacity) {
         // The buffer grows to the larger of the request and double the current length. Example:
         // length 4 asked for 10 gives 10, and length 8 gives 16.
         int doubled = buffer.length * 2;
         if (capacity < doubled) {
            capacity = doubled;
         }

         this.inputBuffer = Arrays.copyOf(buffer, capacity);
      }

   }

   @Override
   public final int getSize() {
      return this.size;
   }

}
