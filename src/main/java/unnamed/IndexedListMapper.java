/*
 * Maps a numeric index to the list item at that position and returns the wrapped function's result
 * for that item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedListMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a Number, and its int value must lie within the list's bounds or
        // List.get throws.
        Object item = items.get(((Number)p1).intValue());
        return mapper.invoke(item);
    }
}
