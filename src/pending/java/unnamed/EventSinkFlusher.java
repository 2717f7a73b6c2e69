/*
 * A callback that flushes the view holder stored in the channel field of each item holder it
 * handles.
 */
package unnamed;

public class EventSinkFlusher implements Callback {
    public EventSinkFlusher(ListAdapter2 listAdapter2) {
    }

    @Override
    public final void handle(ListAdapter2.ItemHolder itemHolder) {
        ItemViewHolder itemViewHolder = itemHolder.channel;
        itemViewHolder.flush();
    }
}
