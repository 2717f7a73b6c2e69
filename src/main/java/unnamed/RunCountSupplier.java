/*
 * Supplies the current size of one element array of a WordprocessingML run, chosen by kind, boxed
 * as an Integer and read fresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunCountSupplier implements Supplier {

   public final int kind;
   public final CTRImpl run;


   public RunCountSupplier(CTRImpl run, int kind) {
      this.kind = kind;
      this.run = run;
   }

   @Override
   public final Object get() {
      int count;
      switch(kind) {
      case 0:
         count = run.sizeOfDelTextArray();
         break;
      case 1:
         count = run.sizeOfCommentReferenceArray();
         break;
      // Any kind other than 0 or 1, including negative values, falls back to the
      // last-rendered-page-break count.
      default:
         count = run.sizeOfLastRenderedPageBreakArray();
      }

      return Integer.valueOf(count);
   }
}
