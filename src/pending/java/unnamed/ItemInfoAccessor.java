/*
 * Reads the index and selected flag from items that must be ItemInfo instances; the factory passed
 * to the constructor is ignored.
 */
package unnamed;

public class ItemInfoAccessor implements ItemInfoSource {
    public ItemInfoAccessor(ItemInfoFactory itemInfoFactory) {
    }

    @Override
    public final int getIndex(final Object o) {
        return ((ItemInfo)o).index;
    }

    @Override
    public final boolean isSelected(final Object o) {
        return ((ItemInfo)o).selected;
    }
}
