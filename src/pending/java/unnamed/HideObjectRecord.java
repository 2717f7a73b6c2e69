/*
 * Spreadsheet record with sid 141 whose whole payload is one short value. The value is read from
 * binary input or copied from another record. The record reports its type as HIDE_OBJ and exposes
 * the value as the single generic property "hideObj".
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HideObjectRecord extends BaseRecord {
   public short value;

   public HideObjectRecord() {
   }

   public HideObjectRecord(BinaryInput input) {
      // Reads exactly one short, which matches the 2 bytes reported by getSize.
      this.value = input.readShort();
   }

   public HideObjectRecord(HideObjectRecord other) {
      // Base-class state is copied through super before the value.
      super(other);
      this.value = other.value;
   }

   @Override
   public final NameRecordType getObjectType() {
      return NameRecordType.HIDE_OBJ;
   }

   @Override
   public final short getSid() {
      return 141;
   }

   @Override
   public final Enum getGenericRecordType() {
      return NameRecordType.HIDE_OBJ;
   }

   @Override
   public final int getSize() {
      // Two bytes, the width of the single short field.
      return 2;
   }

   @Override
   public final Map getGenericProperties() {
      // The map has one entry, so "hideObj" is the only listed property.
      return Collections.singletonMap("hideObj", new FieldGetter(this, 20));
   }
}
