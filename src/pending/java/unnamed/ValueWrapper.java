/*
 * Wraps one ContentData. g ignores its arguments and returns the wrapper itself.
 */
package unnamed;

public final class ValueWrapper implements d3e {

    public final ContentData content;

    public ValueWrapper(ContentData contentData) {
        this.content = contentData;
    }

    public final ContentData getContent() {
        return this.content;
    }

    @Override
    public final Object g(u06 scope, Object obj) {
        return this;
    }
}
