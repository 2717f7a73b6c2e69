/*
 * Wraps a Source2 as a TypedItem whose getType always returns one fixed constant.
 */
package unnamed;

public final class TypedHolder implements TypedItem {
    public final Source2 source;

    public TypedHolder(Source2 source) {
        this.source=source;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
