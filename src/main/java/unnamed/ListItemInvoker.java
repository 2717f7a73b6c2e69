/*
 * Looks up the list element at a numeric index and returns the transform's result for it, so a
 * list plus a mapping acts as one function of position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemInvoker implements Function1 {
    public final Function1 transform;
    public final List values;

    public ListItemInvoker(Function1 transform, List values) {
        this.transform = transform;
        this.values = values;
    }

    @Override
    public final Object invoke(Object index) {
        // A non-Number index fails the cast, and an out-of-range index throws from List.get.
        return this.transform.invoke(this.values.get(((Number) index).intValue()));
    }
}
