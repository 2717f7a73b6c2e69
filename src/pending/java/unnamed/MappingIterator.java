/*
 * Iterates a MappedSequence lazily: each next call pulls one element from the sequence's values
 * and returns it passed through the sequence's transform. Removal is rejected, so the iterator
 * stays read-only.
 */
package unnamed;

public final class MappingIterator implements java.util.Iterator, ReadOnlyMarker {
    public final MappedSequence source;
    public final java.util.Iterator sourceIterator;

    public MappingIterator(MappedSequence mappedSequence) {
        this.source = mappedSequence;
        // The underlying iterator is taken once here, so this iterator follows the state values
        // had at construction, through that iterator.
        this.sourceIterator = mappedSequence.values.iterator();
    }

    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    public final Object next() {
        Object element = this.sourceIterator.next();
        // Applies the transform again on every call, so nothing is cached between elements.
        return this.source.transform.invoke(element);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
