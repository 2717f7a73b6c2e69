package unnamed;

public final class EvenElementIterator extends ArrayIterator {


    /**
     * Does no bounds check, so reading past the array's end throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object next() {
        // returns every second element of the backing array
        Object element = this.elements[this.index];
        this.index += 2;
        return element;
    }
}
