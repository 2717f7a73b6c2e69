/*
 * Merges the first batch of a MapSource into that batch's first item. The map stored under
 * MapKeyType.SET.key is copied, overlaid with what MapHelper.collect gathers from the remaining
 * items, and written back, and the same mutated item is returned. clear empties the source's
 * entries while holding its lock.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class MapMergeHandler implements BatchHandler {
    public final MapSource source;

    public MapMergeHandler(MapSource source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final Object merge(Continuation2 continuation) {
        MapSource source = this.source;
        List list = source.batches();
        list.getClass();
        // Returns null when there are no batches or the first batch is empty; only the first batch
        // is ever read.
        if (list.isEmpty() || ((List) list.get(0)).isEmpty()) {
            return null;
        }
        List firstBatch = (List) list.get(0);
        MapItem mapItem = (MapItem) firstBatch.get(0);
        MapHelper mapHelper = MapHelper.INSTANCE;
        Map map = mapItem.attributes;
        map.getClass();
        Object obj = map.get(MapKeyType.SET.key);
        // An item without the key fails here with NullPointerException.
        obj.getClass();
        Map existing = TypeCasts.asMutableMap(obj);
        mapHelper.getClass();
        Map merged = MapHelper.copyOf(existing);
        List rest = firstBatch.subList(1, firstBatch.size());
        // putAll lets collected entries replace existing ones with the same key; a one-item batch
        // gives an empty sublist and an unchanged copy.
        merged.putAll(MapHelper.collect(rest));
        Map map2 = mapItem.attributes;
        map2.getClass();
        map2.put(MapKeyType.SET.key, merged);
        return mapItem;
    }

    @Override
    public final Object clear(Continuation2 continuation) {
        MapSource mapSource = this.source;
        synchronized (mapSource.lock) {
            mapSource.entries.clear();
        }
        return Unit.INSTANCE;
    }

}
