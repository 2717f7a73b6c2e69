/*
 * Disposing first removes the key from map, then releases that same key from the owner's keys;
 * both targets are fixed at construction.
 */
package unnamed;

public final class MapEntryDisposable implements Disposable2 {
    public final MapOwner owner;
    public final Object key;
    public final FlowConsumerRef map;

    public MapEntryDisposable(FlowConsumerRef map, Object key, MapOwner owner) {
        this.map = map;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        FlowConsumerRef map = this.map;
        Object key = this.key;
        map.remove(key);
        this.owner.keys.release(key);
    }
}
