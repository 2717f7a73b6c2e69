/*
 * Supplier that returns one field of its PropertySource, chosen by selector. Selectors 0 to 10
 * return first to eleventh and 12 returns twelfth; 11 and 13 return first and twelfth passed
 * through PropertyWrappers.wrap; any other value, negatives included, returns thirteenth. So
 * selectors 0 and 11 read the same field, one plain and one wrapped.
 */
package unnamed;

import java.util.function.Supplier;

public final class PropertySupplier implements Supplier {
   public final int selector;
   public final PropertySource source;

   public PropertySupplier(PropertySource source, int selector) {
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
      case 4:
         return this.source.fifth;
      case 5:
         return this.source.sixth;
      case 6:
         return this.source.seventh;
      case 7:
         return this.source.eighth;
      case 8:
         return this.source.ninth;
      case 9:
         return this.source.tenth;
      case 10:
         return this.source.eleventh;
      case 11:
         return PropertyWrappers.wrap(this.source.first);
      case 12:
         return this.source.twelfth;
      case 13:
         return PropertyWrappers.wrap(this.source.twelfth);
      default:
         return this.source.thirteenth;
      }
   }
}
