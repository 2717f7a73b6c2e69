/*
 * Callback for indexed events that carry an object, plus a completion signal.
 */
package unnamed;

public interface EventSink {
    void onComplete();

    void onEvent(int i, Object obj);
}
