/*
 * Registers each added message with ItemRegistry before appending it to the caller's list. On
 * replacement both messages are null-checked, and the first is attached to the second only if the
 * second is a MessageNode.
 */
package unnamed;

import java.util.List;

public final class ListCollectingListener extends ListenerBase {
    public final List<Message2> items;

    public ListCollectingListener(List<Message2> list) {
        this.items = list;
    }

    @Override
    public final void onAdded(Message2 message2) {
        message2.getClass();
        ItemRegistry.register(message2, null);
        this.items.add(message2);
    }

    @Override
    public final void onReplaced(Message2 message2, Message2 message22) {
        message2.getClass();
        message22.getClass();
        if (message22 instanceof MessageNode) {
            ((MessageNode)message22).attach(Relations.INSTANCE, message2);
        }
    }
}
