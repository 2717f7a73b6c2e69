/*
 * Wraps a ListIterator so that stepping backwards returns elements passed through the inherited
 * transform, while index queries go straight to the wrapped iterator. The inherited delegate field
 * is cast back to ListIterator for these calls. Any attempt to write through the iterator is
 * refused.
 */
package unnamed;

import java.util.ListIterator;

public abstract class MappedListIterator extends TransformingIterator implements ListIterator {

   public MappedListIterator(ListIterator<Object> delegate) {
      super(delegate);
   }

   @Override
   public final void add(Object e) {
      // Refused for every argument, so the wrapped list is never changed through this iterator;
      // set behaves the same way.
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasPrevious() {
      return ((ListIterator) this.delegate).hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return ((ListIterator) this.delegate).nextIndex();
   }

   @Override
   public final Object previous() {
      // Moves the wrapped cursor back one step and returns the transformed element, not the raw
      // one.
      return this.transform(((ListIterator) this.delegate).previous());
   }

   @Override
   public final int previousIndex() {
      return ((ListIterator) this.delegate).previousIndex();
   }

   @Override
   public final void set(Object e) {
      throw new UnsupportedOperationException();
   }
}
