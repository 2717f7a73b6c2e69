/*
 * Reads the index and selected flag straight from SelectionState.Item objects. The factory passed
 * to the constructor is not kept, and any other item type throws ClassCastException.
 */
package unnamed;

public class SelectionAdapter implements ItemInfoSource {
    public SelectionAdapter(ItemInfoFactory itemInfoFactory) {
    }

    @Override
    public final int getIndex(Object item) {
        return ((SelectionState.Item) item).index;
    }

    @Override
    public final boolean isSelected(Object item) {
        return ((SelectionState.Item) item).selected;
    }
}
