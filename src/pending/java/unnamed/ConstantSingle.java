/*
 * Single that gives each subscriber an empty handle, then at once delivers the fixed value as
 * success.
 */
package unnamed;

public final class ConstantSingle extends SingleBase {
    public final Object value;

    public ConstantSingle(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        observer.onSubscribe(EmptyHandle.INSTANCE);
        observer.onSuccess(value);
    }
}
