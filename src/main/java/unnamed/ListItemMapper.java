/*
 * Wraps mapper so it can be called with a list index instead of with a list item.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListItemMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // A non-Number argument throws ClassCastException, and an index outside items throws the
        // list's exception.
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
