/*
 * Turns a function over list elements into a function over indices. invoke casts its argument to
 * Number, takes its int value, fetches that list element and passes it to the mapper.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper implements Function1 {
    public final List list;
    public final Function1 mapper;

    public ListIndexMapper(Function1 mapper, List list) {
        this.mapper = mapper;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return this.mapper.invoke(this.list.get(((Number) index).intValue()));
    }
}
