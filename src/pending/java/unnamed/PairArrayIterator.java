/*
 * Walks a flat array two slots at a time and returns the second slot of each pair.
 */
package unnamed;

public final class PairArrayIterator extends ArrayIterator {

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 2;
        return array[index + 1];
    }
}
