/*
 * Live view of the union of two sets, computed on each call: membership checks either set, and
 * iteration is handed to UnionIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class UnionSet extends SetUtils.SetView {

    public final Set first;

    public final Set second;

    public UnionSet(
            final Set first,
            final Set second
    ) {
        super(null);
        this.first = first;
        this.second = second;
    }

    @Override
    public int size() {
        final Set first = this.first;
        // Counts the first set, then each element of the second set that is absent from it: {a, b}
        // and {b, c} give 2 + 1 = 3. Each call scans the whole second set.
        int total = first.size();
        final Iterator<Object> iterator = this.second.iterator();

        while (iterator.hasNext()) {
            final Object next = iterator.next();
            if (!first.contains(next)) {
                ++total;
            }
        }
        return total;
    }

    @Override
    public boolean isEmpty() {
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public boolean contains(final Object element) {
        return this.first.contains(element) || this.second.contains(element);
    }

    @Override
    public Iterator iterator() {
        return new UnionIterator(this);
    }

    @Override
    public UnmodifiableIter unmodifiableIterator() {
        return new UnionIterator(this);
    }
}
