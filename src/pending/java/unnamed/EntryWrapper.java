/*
 * Maps each incoming map entry to a MapEntryView bound to the owning EntryMap; the getClass calls
 * fail fast on a null owner or entry.
 */
package unnamed;

import java.util.Map;

public class EntryWrapper implements Transformer3 {
    public final EntryMap owner;

    public EntryWrapper(EntryMap entryMap) {
        this.owner = entryMap;
    }

    @Override // unnamed.Transformer3
    public final Object apply(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        EntryMap map = this.owner;
        map.getClass();
        entry.getClass();
        return new MapEntryView(entry, map);
    }
}
