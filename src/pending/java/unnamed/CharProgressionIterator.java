/*
 * Iterates chars from first toward last in steps of step, returning last once and then reporting
 * no more elements.
 */
package unnamed;

public final class CharProgressionIterator extends CharIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public CharProgressionIterator(char first, char last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z = false;
        // The range is empty when the step points away from last, for example 'e' to 'a' with step
        // 1. next is then set to last and hasNext is false, so nextChar goes straight to the
        // exhausted branch.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasNext = z;
        this.next = !z ? (int) last : (int) first;
    }

    @Override // unnamed.CharIterator
    public final char nextChar() {
        int i = this.next;
        // Stopping depends on next landing exactly on finalElement, so last must be first plus a
        // whole number of steps; for example, 'a' to 'e' with step 2 yields a, c, e.
        if (i == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                CoroutineErrors.noSuchElement();
                return (char) 0;
            }
        } else {
            this.next = this.step + i;
        }
        return (char) i;
    }

    @Override // unnamed.CharIterator
    public final boolean hasNext() {
        return this.hasNext;
    }
}
