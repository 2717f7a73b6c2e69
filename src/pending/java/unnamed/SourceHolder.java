/*
 * Holds one WrappedSource in a final field.
 */
package unnamed;

public final class SourceHolder {
    public final WrappedSource source;

    public SourceHolder(WrappedSource wrappedSource) {
        this.source = wrappedSource;
    }
}
