/*
 * Read-only list iterator over a ReadOnlyStringList's items, starting at the given index.
 * Navigation calls go to the underlying iterator and their results are cast to String, while add,
 * set and remove always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public class StringListIterator implements ListIterator {
  public final ListIterator delegate;

  public StringListIterator(ReadOnlyStringList strings, int index) {
    // listIterator throws IndexOutOfBoundsException when index is below 0 or above the list size.
    this.delegate = strings.items.listIterator(index);
  }

  public final void add(Object object) {
    // The cast runs first, so a non-String argument fails with ClassCastException instead.
    String string = (String)object;
    throw new UnsupportedOperationException();
  }

  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  public final Object next() {
    return (String) this.delegate.next();
  }

  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  public final Object previous() {
    return (String) this.delegate.previous();
  }

  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final void set(Object object) {
    String string = (String)object;
    throw new UnsupportedOperationException();
  }

}
