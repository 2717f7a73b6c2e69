/*
 * Start and stop callbacks with empty defaults, so implementers override only the ones they need.
 */
package unnamed;

public interface ListenerCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }
}
