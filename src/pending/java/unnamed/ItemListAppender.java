/*
 * Layout callback that places every placeable from the held list at offset (0, 0) in the given
 * layout scope, in list order.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemListAppender extends AbstractLambda implements Function1 {
    public final List items;

    public ItemListAppender(List<? extends Placeable> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.LayoutScope layoutScope = (Placeable.LayoutScope) obj;
        List list = this.items;
        int size = list.size();
        // Indexed loop over a size read once, before any placing starts.
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) list.get(i);
            Placeable.LayoutScope.place(layoutScope, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
