/*
 * Delegate returning the owner's value at the constructor's index; the property argument is
 * ignored.
 */
package unnamed;

public final class KeyedValueGetter extends IndexedValues.Delegate {
  public final Object getValue(TextRange property, Object thisRef) {
    IndexedValues owner = (IndexedValues) thisRef;
    return owner.values().get(this.index);
  }

  public KeyedValueGetter(int value) {
    super(value);
  }
}
