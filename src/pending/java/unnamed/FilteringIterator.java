/*
 * Lazily walks a filtered sequence's source, yielding only elements whose predicate result equals
 * the sequence's sendWhen flag, so one class serves both keeping and dropping matches. hasNext and
 * next share a three-valued state and a single lookahead slot, scanning for the next match only on
 * demand.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, ClosableIterator {

    public final FilteredSequence sequence;
    public final Iterator             iterator;
    // -1: not computed yet, 0: exhausted, 1: nextItem holds the next match
    public int                        state;
    public Object nextItem;

    public FilteringIterator(FilteredSequence seq) {
        this.sequence = seq;
        this.iterator = seq.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while (true) {
            Iterator iterator = this.iterator;
            if (!iterator.hasNext()) {
                break;
            }

            Object next = iterator.next();

            FilteredSequence seq = this.sequence;
            // The predicate must return a Boolean; with sendWhen false, an element is kept when
            // the predicate returns false.
            if ((((Boolean) seq.predicate.invoke(next)).booleanValue()) == seq.sendWhen) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }

        // Once set to 0, later hasNext calls return false without touching the source again.
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            this.computeNext();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.computeNext();
        }

        if (this.state == 0) {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }

        Object next = this.nextItem;
        // Clearing the slot drops the reference, and resetting to -1 makes the next call scan
        // afresh, so next works without a preceding hasNext.
        this.nextItem = null;
        this.state = -1;
        return next;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
