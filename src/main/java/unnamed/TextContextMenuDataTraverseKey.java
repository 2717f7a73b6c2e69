/*
 * Singleton key object. Any instance of this class counts as equal, and hashCode and toString
 * return constants, so the key matches itself in hashed lookups.
 */
package unnamed;

public final class TextContextMenuDataTraverseKey {

    public static final TextContextMenuDataTraverseKey INSTANCE = new TextContextMenuDataTraverseKey();

    private TextContextMenuDataTraverseKey() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TextContextMenuDataTraverseKey);
    }

    @Override
    public final int hashCode() {
        return -858256270;
    }

    @Override
    public final String toString() {
        return "TextContextMenuDataTraverseKey";
    }
}
