/*
 * A callback that receives an event payload together with a long time value.
 */
package unnamed;

public interface TimedEventListener {
    void onEvent(long time, EventPayload payload);
}
