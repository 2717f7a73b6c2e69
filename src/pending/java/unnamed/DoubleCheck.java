/*
 * Wraps a provider so its value is computed at most once and then cached, using double-checked
 * locking on volatile fields. Reads after initialization skip the lock. The first caller to take
 * the lock calls the delegate, stores the result and drops the delegate reference.
 */
package unnamed;

public final class DoubleCheck implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile InstanceProvider provider;

    private DoubleCheck(InstanceProvider provider) {
        this.provider = provider;
    }

    public static InstanceProvider of(InstanceProvider delegate) {
        delegate.getClass();
        // A null delegate throws NullPointerException through getClass, and an existing
        // DoubleCheck is returned as is rather than wrapped twice.
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);
    }

    @Override
    public Object get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    Object current = this.instance;
                    // If the delegate re-entered get on this thread and stored a different value
                    // first, the two results conflict and an exception is thrown; an equal result
                    // is accepted.
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Cleared once the value is stored, since the delegate is no longer needed.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
