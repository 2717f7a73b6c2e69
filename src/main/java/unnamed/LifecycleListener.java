/*
 * Interface with three no-argument callbacks for the start, stop and release of something.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onRelease();
}
