/*
 * Yields every second element: next() returns values[position], then advances position by two.
 */
package unnamed;

public final class StridedArrayIterator extends ArrayIteratorBase {
    @Override
    public final Object next() {
        int index;
        Object[] values = this.values;
        index = this.position;
        this.position = index + 2;
        return values[index];
    }
}
