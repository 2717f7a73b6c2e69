/*
 * Walks a plg from index 0 upward while counting remaining down to zero; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ReverseIterator implements Iterator, ClosableIterator {

    public int remaining;
    public final plg list;

    public ReverseIterator(plg descriptor) {
        this.list = descriptor;
        this.remaining = descriptor.c();
    }

    @Override
    public final boolean hasNext() {
        return this.remaining > 0;
    }

    @Override
    public final Object next() {
        plg list = this.list;
        // With c() = 3, successive calls read indices 0, 1 and 2; c() is read again on each call.
        return list.i(list.c() - this.remaining--);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
