/*
 * Turns an index into the wrapped function's result for the list element at that index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListElementMapper implements Function1 {
    public final Function1 function;
    public final List list;

    public ListElementMapper(Function1 function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates fractions, so 2.7 reads element 2.
        int index = ((Number) obj).intValue();
        Object element = this.list.get(index);
        return this.function.invoke(element);
    }
}
