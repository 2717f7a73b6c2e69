/*
 * List adapter whose items are always EmptyItems.LIST; the constructor passes scope before
 * onItemClick to the superclass.
 */
package unnamed;

import java.util.List;

public final class EmptyListAdapter extends BaseListAdapter {

    public EmptyListAdapter(ItemClickHandler onItemClick, FlowOwner scope) {
        super(scope, onItemClick);
    }

    @Override
    public final List getItems() {
        return EmptyItems.LIST;
    }
}
