/*
 * Base for lazy iterators: a subclass yields each element from computeNext, and hasNext calls it
 * at most once per element, keeping the value in next until next() takes it. The state field
 * drives this cycle, and computeNext ends iteration by setting state to DONE.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator implements Iterator {
    public enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED
    }

    public AbstractIterator() {
    }

    public abstract String computeNext();

    @Override
    public final boolean hasNext() {
        Checks.checkState(this.state != State.FAILED);
        int ordinal = this.state.ordinal();
        // Ordinal 0 is READY, so an element is already waiting; ordinal 2 is DONE.
        if (ordinal != 0) {
            if (ordinal != 2) {
                // FAILED is set before computeNext runs, so an exception from it leaves the
                // iterator failed and later hasNext calls fail the state check.
                this.state = State.FAILED;
                this.next = computeNext();
                if (this.state != State.DONE) {
                    this.state = State.READY;
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // NOT_READY makes the next hasNext compute a new element; clearing next drops the
            // reference.
            this.state = State.NOT_READY;
            Object obj = this.next;
            this.next = null;
            return obj;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public Object next;
    public State state = State.NOT_READY;
}
