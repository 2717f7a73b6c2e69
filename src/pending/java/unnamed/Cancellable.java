/*
 * Declares a cancel operation and exposes a shared Companion instance.
 */
package unnamed;

public interface Cancellable {
    CancellableCompanion Companion = CancellableCompanion.INSTANCE;

    void cancel();
}
