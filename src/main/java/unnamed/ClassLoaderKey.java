/*
 * Wraps a class loader as a map key that does not keep the loader reachable: equality compares the
 * referenced loaders by identity, and the hash is fixed when the key is built.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
    public final int hash;
    public final WeakReference loaderRef;

    public ClassLoaderKey(final ClassLoader loaderRef) {
        // Throws NullPointerException for a null loader before anything is stored.
        loaderRef.getClass();
        this.loaderRef = new WeakReference(loaderRef);
        // The identity hash is taken once, so hashCode stays the same even after the referenced
        // loader has been cleared.
        this.hash = System.identityHashCode(loaderRef);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ClassLoaderKey && this.loaderRef.get() == ((ClassLoaderKey)o).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        final ClassLoader classLoader = (ClassLoader)this.loaderRef.get();
        String text;
        if (classLoader != null) {
            text = classLoader.toString();
            if (text == null) {
                text = "<null>";
            }
        }
        else {
            text = "<null>";
        }
        return text;
    }
}
