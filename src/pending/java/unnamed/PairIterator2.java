/*
 * Iterates a flat array of alternating keys and values, advancing index by two and wrapping slots
 * index and index plus one in a MapEntryView.
 */
package unnamed;

public final class PairIterator2 extends ArrayIterator {
    public final MapEntryViewFactory factory;

    public PairIterator2(MapEntryViewFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public Object next() {
        int position = index;
        index = position + 2;
        Object k = array[position];
        Object v = array[position + 1];
        return new MapEntryView(factory, k, v);
    }
}
