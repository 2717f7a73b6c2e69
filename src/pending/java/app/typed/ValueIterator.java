/*
 * Wraps an iterator of Map.Entry objects, turning each element into its entry's value through
 * transform.
 */
package app.typed;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends TransformedIterator {
    @Override
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }

    public ValueIterator(Iterator iterator) {
        super(iterator);
    }
}
