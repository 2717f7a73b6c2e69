/*
 * Passes an event to the listeners queued in ListenerRegistry.pending under key. The list is taken
 * out of the map while ListenerRegistry.LOCK is held, so a later accept for the same key finds
 * nothing unless listeners are queued again.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerBroadcaster implements EventConsumer {
    public final String key;

    public ListenerBroadcaster(String key) {
        this.key = key;
    }

    @Override // unnamed.EventConsumer
    public final void accept(Object t) {
        ArrayList listeners;
        ListenerRegistry.Event event = (ListenerRegistry.Event) t;
        synchronized (ListenerRegistry.LOCK) {
            ListenerMap pending = ListenerRegistry.pending;
            listeners = (ArrayList) pending.get(this.key);
            // With no list queued for key, nothing is delivered and the map is left unchanged.
            if (listeners == null) {
                return;
            }
            pending.remove(this.key);
        }
        // Listeners are notified outside the lock.
        int i = 0;
        // size() is read on each pass, so listeners added to this detached list during delivery
        // are called too.
        while (i < listeners.size()) {
            ((EventConsumer) listeners.get(i)).accept(event);
            i++;
        }
    }
}
