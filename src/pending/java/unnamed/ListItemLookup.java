/*
 * Performs two lookups against a list's item provider, selected by kind. The provider is fetched
 * from the host on every call, so each lookup sees the current items. Kind 0 maps a key to its
 * index by linear search. Every other kind takes an index and launches a scroll task to it in the
 * host's coroutine scope.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListItemLookup implements Function1 {
    public final int kind;
    public final ListSemanticsNode host;




    public ListItemLookup(ListSemanticsNode host, int kind) {
        this.kind = kind;
        this.host = host;

    }

    @Override
    public Object invoke(Object arg1) {
        switch (kind) {
            case 0: {
                ItemProvider itemProvider = (ItemProvider) host.itemProvider.invoke();
                int m = itemProvider.getItemCount();
                // Keys are compared in order with equals, so the first match wins. Three items
                // with no equal key give -1.
                int i2 = 0;
                while (true) {
                    if (i2 >= m) {
                        i2 = -1;
                        break;
                    }
                    // A key that is null at some position throws NullPointerException here,
                    // because equals is called on the stored key.
                    if (itemProvider.getKey(i2).equals(arg1)) {
                        break;
                    }
                    i2++;
                }
                return Integer.valueOf(i2);
            }
            default: {
                int intValue = ((Integer) arg1).intValue();
                ItemProvider itemProvider = (ItemProvider) host.itemProvider.invoke();
                // Valid indexes run from 0 up to, but not including, the item count; for a count
                // of 3 that is 0, 1 and 2.
                if (intValue < 0 || intValue >= itemProvider.getItemCount()) {
                    Logger2.reportError(Exceptions2.concatBuilder(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(itemProvider.getItemCount()).append(')').toString());
                }
                tl5.L(host.coroutineScope(), null, null, new ScrollToIndexTask(host, intValue, null), 3);
                // True is returned once the task has been handed to the host's scope, before any
                // scrolling has happened.
                return Boolean.TRUE;
            }
        }
    }

}
