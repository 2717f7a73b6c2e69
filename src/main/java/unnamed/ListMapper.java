/*
 * Maps an index to the mapper's result for the list element at that position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListMapper implements Function1 {
    public final Function1 mapper;
    public final List items;

    public ListMapper(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be a Number inside the list bounds.
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
