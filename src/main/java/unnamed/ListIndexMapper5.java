/*
 * Turns an index into a mapped item. The index is taken out of the Number, used to fetch an
 * element from items, and that element is passed through mapper.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper5 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListIndexMapper5(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Any Number is accepted and truncated toward zero, so 2.7 fetches element 2.
        int idx = ((Number) index).intValue();
        Object item = this.items.get(idx);
        return this.mapper.invoke(item);
    }
}
