/*
 * Single-method contract for any type that hands out an androidx Lifecycle.
 */
package unnamed;

public interface LifecycleHolder {
    androidx.lifecycle.Lifecycle getLifecycle();
}
