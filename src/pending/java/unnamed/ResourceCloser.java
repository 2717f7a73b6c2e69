/*
 * Closes this Closeable by closing the resource that the subclass returns at the time of the call.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResourceCloser implements Closeable {
    public abstract ExecutorProvider2 getResource();

    @Override
    public final void close() throws IOException {
        getResource().close();
    }
}
