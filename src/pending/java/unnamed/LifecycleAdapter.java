/*
 * Forwards onStart to the target's own onStart and does nothing on onStop.
 */
package unnamed;

public class LifecycleAdapter implements LifecycleCallbacks {

    @Override
    public final void onStart(LifecycleTarget boundary) {
        boundary.onStart();
    }

    @Override
    public final void onStop(LifecycleTarget boundary) {
    }
}
