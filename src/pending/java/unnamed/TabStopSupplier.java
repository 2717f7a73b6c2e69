/*
 * Supplies one of two values from its owner, chosen by selector: 0 returns
 * TabStopProperty.baseMap(owner), and any other number returns the owner's tabStopList.
 */
package unnamed;

import java.util.function.Supplier;

public final class TabStopSupplier implements Supplier {
    public final int selector;
    public final TabStopProperty owner;

    public TabStopSupplier(TabStopProperty owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return TabStopProperty.baseMap(owner);
            default:
                // The field is read on each get call, so the value returned is whatever the owner
                // holds at that moment.
                return owner.tabStopList;
        }
    }
}
