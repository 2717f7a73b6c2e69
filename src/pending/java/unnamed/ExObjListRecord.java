/*
 * Container record whose first child must be an ExObjListAtom, either parsed from a byte range or
 * built fresh with one new atom. Both constructors end in validateChildren, so no instance is left
 * with any other first child. writeOut emits the first two header bytes, the fixed record type and
 * the children.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Arrays;

public class ExObjListRecord extends RecordContainer {
   public static final long recordType;
   public final byte[] header;

   static {
      recordType = (long)AtomTypes.ExObjList.typeId;
   }

   public ExObjListRecord(byte[] source, int offset, int length) {
      // The first 8 bytes of the range are the header and children are parsed from the rest:
      // offset 0 and length 108 give children in bytes 8 to 107.
      this.header = Arrays.copyOfRange(source, offset, offset + 8);
      this.childRecords = Record.findChildRecords(offset + 8, length - 8, source);
      this.validateChildren();
   }

   public ExObjListRecord() {
      this.header = new byte[8];
      this.childRecords = new Record[1];
      this.header[0] = 15;
      // Bytes 2 and 3 of the header carry the record type, narrowed to a short.
      ByteReader.putShort(2, (short)((int)recordType), this.header);
      this.childRecords[0] = new ExObjListAtom();
      this.validateChildren();
   }

   @Override
   public final long getRecordType() {
      return recordType;
   }

   @Override
   public final void writeOut(OutputStream out) {
      RecordContainer.writeContainer(this.header[0], this.header[1], recordType, this.childRecords, out);
   }

   public final void validateChildren() {
      // An empty child array fails on this index before the type check is reached.
      Record first = this.childRecords[0];
      if (!(first instanceof ExObjListAtom)) {
         StringBuilder message = new StringBuilder("First child record wasn't a ExObjListAtom, was of type ");
         message.append(this.childRecords[0].getRecordType());
         throw new IllegalStateException(message.toString());
      } else {
         ExObjListAtom atom = (ExObjListAtom)first;
      }
   }
}
