/*
 * Walks a read-only collection by position and rejects removal. hasNext asks the collection's size
 * on every call, so it reflects the current size.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator2 implements Iterator, ClosableIterator {
    public final ReadOnlyCollection collection;
    public int index;

    public ReadOnlyIterator2(ReadOnlyCollection readOnlyCollection) {
        this.collection = readOnlyCollection;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.collection.size();
    }

    @Override
    public final Object next() {
        // Post-increment: the element at the old index is returned. The first call reads index 0
        // and leaves index at 1.
        int i2 = this.index;
        this.index += 1;
        return this.collection.get(i2);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
