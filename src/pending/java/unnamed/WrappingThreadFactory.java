/*
 * Thread factory that wraps every task in WrappedRunnable and leaves thread creation to the
 * delegate factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;

    public WrappingThreadFactory(ThreadFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Thread newThread(Runnable r) {
        return this.delegate.newThread(new WrappedRunnable(r));
    }
}
