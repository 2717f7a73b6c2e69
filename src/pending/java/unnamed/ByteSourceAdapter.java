/*
 * Reads one chunk from a ByteSource2 and exposes it as a ParsedValue; getValue rethrows read
 * failures as an unchecked ValueParseException that keeps the message and cause.
 */
package unnamed;

import java.io.IOException;

public class ByteSourceAdapter implements ValueProvider, ValueHolder {

   public final ByteSource2 source;


   public ByteSourceAdapter(ByteSource2 source) {
      this.source = source;
   }

   @Override
   public final ParsedValue readValue() throws IOException {
      ByteChunk chunk = this.source.read();
      EmptyValue empty = ValueFactory.EMPTY;
      // A chunk whose length is zero or less yields the shared empty-property value instead of a
      // ChunkValue.
      if(chunk.length < 1) {
         return ValueFactory.EMPTY_PROPERTY;
      }

      return new ChunkValue(chunk);
   }

   @Override
   public final ParsedValue getValue() {
      try {
         return this.readValue();
      } catch (IOException e) {
         throw new ValueParseException(e.getMessage(), e);
      }
   }
}
