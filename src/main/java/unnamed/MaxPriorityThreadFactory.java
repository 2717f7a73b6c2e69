/*
 * Builds threads that each run the given task under one fixed name at the highest Java priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class MaxPriorityThreadFactory implements ThreadFactory
{
    public final String threadName;

    public MaxPriorityThreadFactory(final String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final Thread t = new Thread(runnable, this.threadName);
        // Every thread from this factory shares one name.
        t.setPriority(Thread.MAX_PRIORITY);
        // The thread is returned unstarted; the caller or executor starts it.
        return t;
    }
}
