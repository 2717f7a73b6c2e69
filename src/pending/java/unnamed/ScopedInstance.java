/*
 * An immutable pair tying an instance to the MapKeyIterator that owns it.
 */
package unnamed;

public final class ScopedInstance implements ScopedEntry {
    public final MapKeyIterator owner;
    public final Object instance;

    public ScopedInstance(final MapKeyIterator owner, final Object instance) {
        this.owner = owner;
        this.instance = instance;
    }
}
