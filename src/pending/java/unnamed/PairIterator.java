/*
 * Walks a flat array two slots at a time, returning each adjacent pair as a ReadOnlyEntry.
 */
package unnamed;

public final class PairIterator extends ArrayIteratorBase {

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object[] objArr = this.items;
        return new ReadOnlyEntry(objArr[i], objArr[i + 1]);
    }
}
