/*
 * Looks up the list element at a numeric index and returns what the wrapped mapper yields for it;
 * the index is narrowed with intValue, so a Long or Double index is truncated first.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper6 implements Function1 {
    public final List items;
    public final Function1 mapper;

    public IndexedMapper6(Function1 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
