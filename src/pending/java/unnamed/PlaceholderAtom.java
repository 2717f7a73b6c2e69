/*
 * Models a 16-byte record: an 8-byte header kept verbatim plus an 8-byte body holding a placement
 * id, a one-byte placeholder id, a one-byte size and a reserved short. It is either built with a
 * synthesized header or parsed from bytes, written back by serialize, and exposed field by field
 * through toMap.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

public final class PlaceholderAtom extends BaseRecord2 {

   public final byte[] headerBytes;
   public final int placementId;
   public final int placeholderId;
   public final int placeholderSize;
   public short reserved;


   public PlaceholderAtom() {
      this.headerBytes = new byte[8];
      ByteReader.putUShort(0, 0, this.headerBytes);
      ByteReader.putUShort(2, (int) (long) AtomTypes.OEPlaceholderAtom.typeId, this.headerBytes);
      // The header's length field is set to 8, the size of the body serialize writes.
      ByteReader.putInt(4, 8, this.headerBytes);
      this.placementId = 0;
      this.placeholderId = 0;
      this.placeholderSize = 0;
   }

   /**
    * length is not checked; data must hold 16 bytes from offset, or reading the later fields
    * throws.
    */
   public PlaceholderAtom(byte[] data, int offset, int length) {
      int bodyOffset = offset + 8;
      this.headerBytes = Arrays.copyOfRange(data, offset, bodyOffset);
      this.placementId = ByteReader.getInt(bodyOffset, data);
      // Masking with 255 reads the byte unsigned, so 0xFF becomes 255 instead of -1.
      this.placeholderId = (short)(data[offset + 12] & 255);
      this.placeholderSize = (short)(data[offset + 13] & 255);
      this.reserved = ByteReader.getShort(offset + 14, data);
   }

   @Override
   public final long getRecordType() {
      return AtomTypes.OEPlaceholderAtom.typeId;
   }

   @Override
   public final void serialize(OutputStream stream) {
      try {
         stream.write(this.headerBytes);
         byte[] body = new byte[8];
         ByteReader.putInt(0, this.placementId, body);
         // Only the low byte of each one-byte field is written, matching what the parsing
         // constructor reads.
         body[4] = (byte) this.placeholderId;
         body[5] = (byte) this.placeholderSize;
         ByteReader.putShort(6, this.reserved, body);
         ((RecordStream) stream).write(body, 0, 8);
      } catch (Throwable thrown) {
         // The body is written through a RecordStream cast, so other stream types throw here; this
         // and any checked failure escape unchecked through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final Map toMap() {
      // Field values are supplied lazily through PlaceholderFieldSupplier with indices 0, 1 and 2.
      return MapUtils.mapOf("placementId", new PlaceholderFieldSupplier(this, 0), "placeholderId", new PlaceholderFieldSupplier(this, 1), "placeholderSize",
            new PlaceholderFieldSupplier(this, 2));
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
