/*
 * Turns an index into a transformed list element: invoke reads the argument as an int, fetches
 * that item and returns the transform's result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper4 implements Function1 {
    public final List items;
    public final Function1 transform;

    public ListIndexMapper4(Function1 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        return this.transform.invoke(this.items.get(index));
    }
}
