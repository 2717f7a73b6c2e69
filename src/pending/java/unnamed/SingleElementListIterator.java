/*
 * List iterator that returns the stored element from both next and previous, moving the cursor
 * forward or back, and fails through CoroutineErrors when the base reports no element in that
 * direction.
 */
package unnamed;

public final class SingleElementListIterator extends BaseListIterator {

    public final Object element;

    public SingleElementListIterator(Object element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.cursor = this.cursor + 1;
            return this.element;
        } else {
            // With no next element, throwNoSuchElement is called, and the null return is reached
            // only if that call returns.
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            this.cursor = this.cursor - 1;
            return this.element;
        } else {
            CoroutineErrors.throwNoSuchElement();
            return null;
        }
    }
}
