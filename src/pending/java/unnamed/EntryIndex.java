/*
 * Indexes a container's entries by a key resolved from each entry's name index, and builds an
 * EntryData on demand when a lookup hits.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class EntryIndex implements EntryLookup {
    public final KeyResolver keyResolver;
    public final EntryMetadata metadata;
    public final Function1 sourceProvider;
    public final LinkedHashMap entriesByKey;

    public EntryIndex(EntryContainer container, KeyResolver keyResolver, EntryMetadata metadata, Function1<? super EntryKey, ? extends EntrySource> sourceProvider) {
        this.keyResolver = keyResolver;
        this.metadata = metadata;
        this.sourceProvider = sourceProvider;
        Iterable entries = container.entries;
        // Sizes the map for the entry count, using 10 when the iterable's size is not known, and
        // never starts below 16.
        int capacity = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        for (Object entry : entries) {
            // Insertion order is kept; when two entries resolve to the same key, the later one
            // replaces the earlier.
            map.put(KeyResolvers.resolveKey(this.keyResolver, ((EntryProto) entry).nameIndex), entry);
        }
        entriesByKey = map;
    }

    @Override
    public final EntryData find(EntryKey key) {
        EntryProto proto = (EntryProto) entriesByKey.get(key);
        if (proto == null) {
            return null;
        }
        // The source is fetched on every hit and a new EntryData is built each time, so repeated
        // finds for one key return separate objects.
        EntrySource source = (EntrySource) this.sourceProvider.invoke(key);
        KeyResolver keyResolver = this.keyResolver;
        EntryMetadata metadata = this.metadata;
        return new EntryData(keyResolver, proto, metadata, source);
    }
}
