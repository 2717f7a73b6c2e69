/*
 * Adapts a list into a one-argument function: the argument is read as an int index into items, and
 * the element found there is passed through mapper.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper2 implements Function1 {
    public final Function1 mapper;
    public final List items;

    public IndexedMapper2(Function1 mapper, List itemList) {
        this.mapper = mapper;
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
