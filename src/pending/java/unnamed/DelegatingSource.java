/*
 * ResourceProvider holding a ContextProvider2 delegate; the constructor rejects null with
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingSource implements ResourceProvider {
    public final ContextProvider2 delegate;

    public DelegatingSource(ContextProvider2 delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }
}
