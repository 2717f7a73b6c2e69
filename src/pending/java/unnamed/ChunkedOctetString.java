/*
 * Octet string that encodes in BER. If no children were given and its bytes fit in one chunk, it
 * writes a single primitive OCTET STRING with tag 4. Otherwise it writes the constructed form: tag
 * 36, indefinite length 0x80, the parts as primitive segments, then two zero end-of-contents
 * bytes. Children, when supplied, are written as given; without them the raw bytes are cut into
 * chunkSize pieces. encodedLength follows the same branches, so the size it reports matches what
 * encode writes.
 */
package unnamed;

public class ChunkedOctetString extends OctetString {
   public final OctetString[] children;
   public final int chunkSize;

   public ChunkedOctetString(byte[] bytes) {
      this(bytes, 1000);
   }

   public ChunkedOctetString(byte[] bytes, int chunkSize) {
      this(bytes, (OctetString[])null, chunkSize);
   }

   public ChunkedOctetString(OctetString[] children) {
      this(children, 1000);
   }

   public ChunkedOctetString(OctetString[] children, int chunkSize) {
      this(concatBytes(children), children, chunkSize);
   }

   private ChunkedOctetString(byte[] bytes, OctetString[] children, int chunkSize) {
      super(bytes);
      this.children = children;
      this.chunkSize = chunkSize;
   }

   /**
    * Joins the children's bytes. An empty array yields EMPTY, and a single child yields that
    * child's own array rather than a copy.
    */
   public static byte[] concatBytes(OctetString[] parts) {
      int count = parts.length;
      if (count == 0) {
         return EMPTY;
      } else if (count == 1) {
         return parts[0].bytes;
      } else {
         int total = 0;
         for(int i = 0; i < count; ++i) {
            total += parts[i].bytes.length;
         }

         byte[] result = new byte[total];
         int offset = 0;

         for(int i = 0; i < count; ++i) {
            byte[] bytes = parts[i].bytes;
            System.arraycopy(bytes, 0, result, offset, bytes.length);
            offset += bytes.length;
         }

         return result;
      }
   }

   @Override
   public final void encode(CodedWriter writer, boolean withTag) {
      if (!this.isConstructed()) {
         int length = this.bytes.length;
         writer.writeTag(4, withTag);
         writer.writeLength(length);
         writer.writeBytes(this.bytes, 0, length);
         return;
      }

      writer.writeTag(36, withTag);
      writer.writeByte(128);
      OctetString[] children = this.children;
      if (children != null) {
         writer.writeChildren(children);
      } else {
         int offset = 0;
         int length = this.bytes.length;

         // With 2500 bytes and chunkSize 1000, this writes segments of 1000, 1000 and 500 bytes.
         while(offset < length) {
            int chunk = Math.min(this.bytes.length - offset, this.chunkSize);
            writer.writeTag(4, true);
            writer.writeLength(chunk);
            writer.writeBytes(this.bytes, offset, chunk);
            offset += chunk;
         }
      }

      writer.writeByte(0);
      writer.writeByte(0);
   }

   @Override
   public final boolean isConstructed() {
      return this.children != null || this.bytes.length > this.chunkSize;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      if (!this.isConstructed()) {
         return CodedWriter.lengthOf(this.bytes.length, withTag);
      } else {
         // Fixed overhead: one tag byte when withTag is set, the 0x80 length byte and two
         // end-of-contents bytes.
         int length = withTag ? 4 : 3;
         OctetString[] children = this.children;
         if (children != null) {
            for(int i = 0; i < children.length; ++i) {
               length += children[i].encodedLength(true);
            }
         } else {
            // Same split as encode: 2500 bytes with chunkSize 1000 counts two full chunks at
            // lengthOf(1000, true) each, plus lengthOf(500, true) for the remainder.
            int fullChunks = this.bytes.length / this.chunkSize;
            length += CodedWriter.lengthOf(this.chunkSize, true) * fullChunks;
            int rest = this.bytes.length - fullChunks * this.chunkSize;
            if (rest > 0) {
               length += CodedWriter.lengthOf(rest, true);
            }
         }

         return length;
      }
   }
}
