/*
 * Consumer that removes one child element from a spreadsheet run-properties object. The element
 * kind is fixed at construction, and the index is supplied on each call. accept unboxes the index
 * and dispatches on action to the matching remove call.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyRemover implements Consumer {

   /**
    * Codes 0 to 13 each select a specific element; any other value, negatives included, falls to
    * removeVertAlign.
    */
   public final int action;

   public final CTRPrEltImpl runProperties;


   public RunPropertyRemover(CTRPrEltImpl runProperties, int action) {
      this.action = action;
      this.runProperties = runProperties;
   }

   @Override
   public final void accept(Object o) {
      // A null or non-Integer argument fails here before anything is removed; e.g. action 3 with
      // argument 2 calls removeColor(2).
      int index = ((Integer) o).intValue();
      switch(action) {
      case 0:
         runProperties.removeCharset(index);
         return;
      case 1:
         runProperties.removeStrike(index);
         return;
      case 2:
         runProperties.removeU(index);
         return;
      case 3:
         runProperties.removeColor(index);
         return;
      case 4:
         runProperties.removeCondense(index);
         return;
      case 5:
         runProperties.removeI(index);
         return;
      case 6:
         runProperties.removeOutline(index);
         return;
      case 7:
         runProperties.removeScheme(index);
         return;
      case 8:
         runProperties.removeB(index);
         return;
      case 9:
         runProperties.removeSz(index);
         return;
      case 10:
         runProperties.removeFamily(index);
         return;
      case 11:
         runProperties.removeRFont(index);
         return;
      case 12:
         runProperties.removeShadow(index);
         return;
      case 13:
         runProperties.removeExtend(index);
         return;
      default:
         runProperties.removeVertAlign(index);
      }
   }
}
