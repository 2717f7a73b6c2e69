/*
 * Shared Closeable whose close only touches NoopSink.INSTANCE and releases nothing.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    private NoOpCloseable() {
    }

    @Override
    public final void close() {
        NoopSink.INSTANCE.getClass();
    }
}
