/*
 * Computes a value lazily from a wrapped provider on the first get and caches it. A volatile fast
 * path avoids locking once the value is set; the locked re-check makes concurrent first callers
 * share one result.
 */
package unnamed;

public class LazyProvider implements ServiceConfig {
    public static final Object UNINITIALIZED = new Object();
    public volatile ServiceConfig provider;
    public volatile Object value;

    public LazyProvider(ServiceConfig initializer) {
        this.value = UNINITIALIZED;
        this.provider = initializer;
    }

    /**
     * No provider is kept here, so get returns the given value directly.
     */
    public LazyProvider(Object value) {
        this.value = UNINITIALIZED;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object _v = this.value;
        Object uninitialized = UNINITIALIZED;
        if (_v != uninitialized) {
            return _v;
        }
        synchronized (this) {
            _v = this.value;
            // If the initializer throws, value stays unset and a later call retries.
            if (_v == uninitialized) {
                ServiceConfig initializer = this.provider;
                _v = initializer.get();
                this.value = _v;
                // Dropping the provider after use releases whatever it references.
                this.provider = null;
            }
        }
        return _v;
    }
}
