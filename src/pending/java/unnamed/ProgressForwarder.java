/*
 * Forwards each int progress value to the listener's host unless that host is closed.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ProgressForwarder implements IntConsumer {
    public final SubscriptionHost.Listener listener;

    public ProgressForwarder(SubscriptionHost.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(int i) {
        SubscriptionHost subscriptionHost = this.listener.host;
        // Once the host is closed, incoming values are dropped without notifying it.
        if (subscriptionHost.closed) {
            return;
        }
        subscriptionHost.notifyProgress(1, 19, i);
    }
}
