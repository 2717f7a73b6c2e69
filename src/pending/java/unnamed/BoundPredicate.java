/*
 * Condition that reads the provider's current value as an ItemModel.Entry and asks the host
 * whether that entry passes at the stored index.
 */
package unnamed;

public final class BoundPredicate implements Condition {
    public final ItemHost host;
    public final FlowProvider provider;
    public final int index;

    public BoundPredicate(ItemHost itemHost, FlowProvider flowProvider, int i) {
        this.host = itemHost;
        this.provider = flowProvider;
        this.index = i;
    }

    @Override
    public final boolean isMet() {
        // The value is read on every check, so later provider changes are seen.
        ItemModel.Entry entry = (ItemModel.Entry) this.provider.value;
        Condition defaultCondition = ItemHost.DEFAULT_CONDITION;
        return this.host.checkItem(entry, this.index);
    }
}
