/*
 * Holds a SourceProvider; construction throws NullPointerException when source is null.
 */
package unnamed;

public final class HolderWrapper
        implements HolderContract {
    public final SourceProvider source;

    public HolderWrapper(SourceProvider source) {
        source.getClass();
        this.source = source;
    }
}
