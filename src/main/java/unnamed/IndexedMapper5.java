/*
 * Function that takes a position, fetches that element of the list and returns the wrapped
 * function's result for it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper5 implements Function1 {
    public final Function1 mapper;
    public final List list;

    public IndexedMapper5(Function1 mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        // Any Number is accepted and fractions truncate, so 2.7 reads index 2.
        int i = ((Number) index).intValue();
        Object obj = this.list.get(i);
        return this.mapper.invoke(obj);
    }
}
