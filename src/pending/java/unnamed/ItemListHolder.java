/*
 * Wraps a list of ListItem, and a null list fails at construction through the getClass call.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List<? extends ListItem> list) {
        list.getClass();
        this.items = list;
    }
}
