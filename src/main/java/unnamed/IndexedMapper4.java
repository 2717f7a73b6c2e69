/*
 * Turns a list and a mapping function into a function from position to result: invoke reads the
 * item at the given numeric index and returns mapper applied to it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper4 implements Function1 {
    public final List items;
    public final Function1 mapper;

    public IndexedMapper4(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = this.items.get(position);
        return this.mapper.invoke(item);
    }
}
