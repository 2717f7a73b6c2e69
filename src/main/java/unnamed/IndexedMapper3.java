/*
 * Maps an index to the stored function applied to the list element at that index.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper3
    implements Function1
{
    public final Function1 mapper;
    public final List items;

    public IndexedMapper3(Function1 mapper, List items)
    {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and intValue truncates any fraction. An index outside the
        // list throws from get.
        int index = ((Number)obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
