/*
 * Supplies a long by calling source.resolve(false, true) on each request and returning its
 * packedValue.
 */
package unnamed;

public final class LongValueSupplier implements LongProvider {
    public final ChatViewModel2 source;

    public LongValueSupplier(ChatViewModel2 source) {
        this.source = source;
    }

    @Override
    public final long getValue() {
        return source.resolve(false, true).packedValue;
    }
}
