/*
 * Reads one field of a ValueRecord, chosen by index, so one class can back many per-field
 * suppliers. Indices 0 to 3 and 9 to 12 return stored values as they are, 4 maps modeIndex to a
 * Mode constant, and 5 to 8 turn int flags into Booleans, where any nonzero flag means true.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigValueSupplier implements Supplier {

   public final int index;
   public final ValueRecord source;


   public ConfigValueSupplier(ValueRecord source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object get() {
      int index = this.index;
      boolean flag = false;
      ValueRecord source = this.source;
      Object value;
      switch(index) {
      case 0:
         value = source.firstValue;
         return value;
      case 1:
         value = source.secondValue;
         return value;
      case 2:
         value = source.thirdValue;
         return value;
      case 3:
         value = source.fourthValue;
         return value;
      case 4:
         // A modeIndex outside the range of Mode constants throws ArrayIndexOutOfBoundsException.
         return ValueRecord.Mode.values()[source.modeIndex];
      case 5:
         if(source.firstFlag != 0) {
            flag = true;
         }

         return Boolean.valueOf(flag);
      case 6:
         if(source.secondFlag != 0) {
            flag = true;
         }

         return Boolean.valueOf(flag);
      case 7:
         if(source.thirdFlag != 0) {
            flag = true;
         }

         return Boolean.valueOf(flag);
      case 8:
         if(source.fourthFlag != 0) {
            flag = true;
         }

         return Boolean.valueOf(flag);
      case 9:
         value = source.fifthValue;
         return value;
      case 10:
         value = source.sixthValue;
         return value;
      case 11:
         value = source.seventhValue;
         return value;
      case 12:
         value = source.eighthValue;
         return value;
      // Every unlisted index, including negatives and anything above 12, returns ninthValue.
      default:
         value = source.ninthValue;
         return value;
      }
   }
}
