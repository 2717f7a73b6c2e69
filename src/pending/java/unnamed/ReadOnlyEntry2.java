/*
 * Immutable map entry pairing a fixed key and value, which also serves as a ClosableIterator.
 */
package unnamed;

import java.util.Map;

public final class ReadOnlyEntry2 implements Map.Entry, ClosableIterator {

   public final Object key;
   public final Object value;

   public ReadOnlyEntry2(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   /**
    * Every call throws, so the key and value always stay as passed to the constructor.
    */
   @Override
   public final Object setValue(Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
