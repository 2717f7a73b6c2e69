package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps a position to the element stored there, then applies the mapper. The position must be a
 * valid index.
 */
public final class IndexedMapper3
    implements Function1
{
    public final Function1 mapper;
    public final List items;

    public IndexedMapper3(Function1 function1, List list)
    {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number)obj).intValue();
        Object item = this.items.get(index);
        return this.mapper.invoke(item);
    }
}
