/*
 * Supplies one count from a smart-tag run each time get is called. The kind chosen at construction
 * picks the array: 0 custom XML move-to range ends, 1 Ins, 2 smart tags, and any other value Del.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class RunItemCountSupplier implements Supplier {
   public final int kind;
   public final CTSmartTagRunImpl run;

   public RunItemCountSupplier(CTSmartTagRunImpl run, int kind) {
      this.kind = kind;
      this.run = run;
   }

   @Override
   public final Object get() {
      // Counts are read when get runs, not when the supplier is built, so they follow later edits
      // to the run.
      switch (kind) {
         case 0:
            return run.sizeOfCustomXmlMoveToRangeEndArray();
         case 1:
            return run.sizeOfInsArray();
         case 2:
            return run.sizeOfSmartTagArray();
         default:
            return run.sizeOfDelArray();
      }
   }
}
