/*
 * Supplier that returns one of five fields of its FieldSource, chosen by selector: 0 to 3 pick
 * first to fourth, and any other value, negatives included, picks fifth. The field is read at each
 * get call, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedFieldSupplier2 implements Supplier {
   public final int selector;
   public final FieldSource source;

   public IndexedFieldSupplier2(FieldSource source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.selector) {
      case 0:
         return this.source.first;
      case 1:
         return this.source.second;
      case 2:
         return this.source.third;
      case 3:
         return this.source.fourth;
      default:
         return this.source.fifth;
      }
   }
}
