/*
 * Wraps a list as a function of an index: the argument is read as a Number, that element is
 * fetched, and the transform's result on it is returned.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MappedIndexFunction implements Function1 {
    public final Function1 transform;
    public final List items;

    public MappedIndexFunction(Function1 transform, List items) {
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // An index outside the list makes List.get throw.
        Object value = this.items.get(index);
        return this.transform.invoke(value);
    }
}
