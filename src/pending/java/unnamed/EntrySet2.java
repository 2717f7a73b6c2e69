/*
 * Entry set base that checks argument types. contains and remove return false for anything that is
 * not a Map.Entry, including null, and otherwise delegate to containsEntry and removeEntry, which
 * subclasses implement.
 */
package unnamed;

import java.util.Map;

public abstract class EntrySet2 extends SizedAbstractSet {
    public abstract boolean containsEntry(Map.Entry entry);

    public abstract boolean removeEntry(Map.Entry entry);

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return containsEntry((Map.Entry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }
}
