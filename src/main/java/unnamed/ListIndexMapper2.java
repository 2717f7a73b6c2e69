/*
 * Maps an index to mapper's result for the list element at that index. Any Number argument is
 * narrowed with intValue, so 2.9 reads items.get(2).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper2 implements Function1 {

    public final Function1 mapper;
    public final List items;

    public ListIndexMapper2(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return mapper.invoke(items.get(index));
    }
}
