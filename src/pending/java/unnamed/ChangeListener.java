/*
 * Merges tick and listener callbacks, and defaults onTick and onSignal to doing nothing.
 */
package unnamed;

public interface ChangeListener extends TickSource, ListenerCallbacks {
    @Override
    default void onTick(long j) {
    }

    default void onSignal(ChunkNavigator chunkNavigator) {
    }
}
