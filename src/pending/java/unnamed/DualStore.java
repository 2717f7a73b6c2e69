/*
 * A StoreBase that holds two separate StoreEntry instances, each created along with the store.
 */
package unnamed;

public final class DualStore extends StoreBase {
    public final StoreEntry first = new StoreEntry();
    public final StoreEntry second = new StoreEntry();
}
