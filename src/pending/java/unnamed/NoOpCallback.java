/*
 * Singleton source whose call returns null, and which completes each subscriber at once through
 * EmptyDisposables without emitting a value.
 */
package unnamed;

public final class NoOpCallback extends ObservableBase implements ScalarSource {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        EmptyDisposables.complete(observer);
    }
}
