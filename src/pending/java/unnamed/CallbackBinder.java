/*
 * Callback that binds each handled holder's item to the lifecycle scope given at construction.
 */
package unnamed;

public class CallbackBinder implements Callback {
    public final LifecycleScope $eventList;

    public CallbackBinder(ListAdapter2 adapter, LifecycleScope lifecycleScope) {
        this.$eventList = lifecycleScope;
    }

    @Override
    public final void handle(ListAdapter2.ItemHolder holder) {
        holder.item.bind($eventList);
    }
}
