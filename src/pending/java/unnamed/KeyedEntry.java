/*
 * A KeyedValue that pairs a long key with a value and adds nothing else.
 */
package unnamed;

public class KeyedEntry extends KeyedValue {
   public KeyedEntry(long key, Object value) {
      super(key, value);
   }
}
