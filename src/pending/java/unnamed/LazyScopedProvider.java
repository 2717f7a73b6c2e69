package unnamed;

import java.util.Objects;

/**
 * A provider that asks its delegate for a value once and then returns that cached value.
 */
public final class LazyScopedProvider implements Provider {
  /**
   * This sentinel differs from every delegate result, so a null result is cached like any other
   * value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;
  public volatile Object instance = UNINITIALIZED;

  private LazyScopedProvider(Provider delegate) {
    this.delegate = delegate;
  }

  public static Provider of(Provider delegate) {
    Objects.requireNonNull(delegate);
    // Returning the same object avoids stacking a second cache over the first.
    if (delegate instanceof LazyScopedProvider) {
      // already lazy-scoped
      return delegate;
    }
    return new LazyScopedProvider(delegate);
  }

  public static void checkRecursiveResult(Object existing, Object returned) {
    // A re-entrant get may already have stored a value. A different second result throws, unless
    // the stored value is a ScopedMarker.
    if (existing != UNINITIALIZED
            && !(existing instanceof ScopedMarker)
            && existing != returned) {
      throw new IllegalStateException(
              "Scoped provider was invoked recursively returning "
                      + "different results: "
                      + existing
                      + " & "
                      + returned
                      + ". This is likely due to a "
                      + "circular dependency.");
    }
  }

  @Override
  public Object get() {
    Object instance = this.instance;
    // Double-checked locking: the volatile field is read without the lock, then read again under
    // it.
    if (instance == UNINITIALIZED) {
      synchronized (this) {
        instance = this.instance;
        if (instance == UNINITIALIZED) {
          Provider provider = delegate;
          instance = provider.get();
          // This compares against the field, not the local variable, because the reentrant lock
          // lets delegate.get() store a value first.
          checkRecursiveResult(this.instance, instance);
          this.instance = instance;
          // null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return instance;
  }
}
