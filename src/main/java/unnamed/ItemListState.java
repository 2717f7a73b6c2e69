/*
 * Immutable pair of an item list and a flag that tells whether loading is in progress.
 */
package unnamed;

import java.util.List;

public final class ItemListState {

    public final List items;

    public final boolean isLoading;

    public ItemListState(List items, boolean isLoading) {
        this.items = items;
        this.isLoading = isLoading;
    }
}
