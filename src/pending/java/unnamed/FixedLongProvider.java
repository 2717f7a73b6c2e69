/*
 * Returns the long fixed at construction on every getValue call.
 */
package unnamed;

public final class FixedLongProvider implements TextSelectionHandle {
    public final long value;

    public FixedLongProvider(long l) {
        this.value = l;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
