/*
 * Supplier that reads one int field of a ValueStore.Values holder when get is called. Index 0
 * selects first, and any other index selects second.
 */
package unnamed;

import java.util.function.Supplier;

public final class ValueSupplier3 implements Supplier {
   public final int index;

   public final ValueStore.Values holder;

   public ValueSupplier3(ValueStore.Values holder, int index) {
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object get() {
      // The field is read on every call rather than captured at construction, so later changes to
      // the holder show up. The int is boxed on return.
      int index = this.index;
      ValueStore.Values holder = this.holder;
      int value;
      switch (index) {
         case 0:
            value = holder.first;
            break;
         default:
            value = holder.second;
      }

      return value;
   }
}
