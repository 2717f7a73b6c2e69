/*
 * Single-instance consumer that casts each item to Cancelable and seeks it to Long.MAX_VALUE.
 */
package unnamed;

public enum RequestQueueConsumer implements ItemConsumer {
    INSTANCE;

    @Override
    public final void accept(Object obj) {
        ((Cancelable) obj).seek(Long.MAX_VALUE);
    }
}
