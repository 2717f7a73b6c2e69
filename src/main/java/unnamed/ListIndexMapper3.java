/*
 * Function that maps an integer index to the item at that position in the held list, then passes
 * that item through the held function and returns the function's result.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexMapper3 implements Function1 {
    public final Function1 mapBlock;
    public final List items;

    public ListIndexMapper3(Function1 mapBlock, List items) {
        this.mapBlock = mapBlock;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.items.get(index);
        return this.mapBlock.invoke(item);
    }
}
