/*
 * Wraps an ItemList in a one-argument Kotlin function: invoke forwards to invoke2 and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Adds every received element to the item list. */
public final class CollectingLambda extends AbstractLambda implements Function1 {
    public final ItemList items;

    public CollectingLambda(ItemList itemList) {
        super(1);
        this.items = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke2(obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(Object t) {
        // getClass() throws NullPointerException on null, so a null element never reaches the
        // list.
        t.getClass();
        this.items.add(t);
    }
}
