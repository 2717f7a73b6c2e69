/*
 * Maps a list position to a mapped element: invoke takes a Number index, reads that element from
 * items and returns what mapper gives for it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappedListItemFunction implements Function1 {
    public final Function1 mapper;
    public final List items;

    public MappedListItemFunction(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object object) {
        int index = ((Number) object).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
