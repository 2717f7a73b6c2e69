/*
 * Creates a new ItemContainer.Item of the given owner for each index passed to createItem.
 */
package unnamed;

public class ItemFactory extends ItemContainer.ItemBase {
    public ItemFactory(ItemContainer owner) {
        owner.super(null);

        this.owner = owner;
    }

    public final ItemContainer owner;

    @Override
    public final Object createItem(int i) {
        return owner.new Item(i);
    }
}
