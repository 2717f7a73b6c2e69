/*
 * Turns an index into a mapped list element: invoke reads the element at that index and returns
 * the wrapped function's result for it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedListMapper2 implements Function1 {
    public final Function1 function;
    public final List list;

    public IndexedListMapper2(Function1 function, List list) {
        this.function = function;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number, and list.get throws if its int value is out of range.
        Object element = list.get(((Number)index).intValue());
        return function.invoke(element);
    }
}
