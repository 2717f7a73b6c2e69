/*
 * A singleton indexer that reports -1 for every descriptor and supplies the shared default style
 * as its default index.
 */
package unnamed;

public final class UnsetIndexer extends Indexer {
    public static final UnsetIndexer INSTANCE = new UnsetIndexer();
    public static final StyleIndex DEFAULT = DefaultConfig.DEFAULT_STYLE;

    private UnsetIndexer() {
    }

    @Override
    public final Index getDefault() {
        return DEFAULT;
    }

    @Override
    public final int indexOf(ElementDescriptor descriptor) {
        return -1;
    }
}
