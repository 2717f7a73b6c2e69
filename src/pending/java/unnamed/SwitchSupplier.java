/*
 * Supplier that returns ClientDataRecord.snapshotOf on the held record for mode 0, and the
 * record's getData result for any other mode.
 */
package unnamed;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier {
   public final int mode;
   public final ClientDataRecord record;

   public SwitchSupplier(ClientDataRecord record, int mode) {
      super();
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      int mode = this.mode;
      ClientDataRecord record = this.record;
      switch(mode) {
         case 0:
            return ClientDataRecord.snapshotOf(record);
         default:
            return record.getData();
      }
   }
}
