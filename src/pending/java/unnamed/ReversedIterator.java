/*
 * Read-only iterator over a serial descriptor's element descriptors, from the first element to the
 * last; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ReversedIterator implements Iterator, ClosableIterator {
   public final SerialDescriptor descriptor;
   public int index;

   public ReversedIterator(SerialDescriptor descriptor) {
      this.descriptor = descriptor;
      this.index = descriptor.getElementsCount();
   }

   @Override
   public final boolean hasNext() {
      int remaining = this.index;
      boolean hasMore = false;
      if (remaining > 0) {
         hasMore = true;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      SerialDescriptor current = this.descriptor;
      int remaining = this.index;
      int decremented = remaining + -1;
      this.index = decremented;
      // index counts the remaining elements. With 3 elements, the first call sees 3 and returns
      // element 0, and the last call sees 1 and returns element 2.
      return current.getElementDescriptor(current.getElementsCount() - remaining);
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
