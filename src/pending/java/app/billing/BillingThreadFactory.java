/*
 * Creates named threads in one of two modes fixed by the constructor; delegate and counter hold
 * different types in each mode and are cast back in newThread. The first mode delegates to the
 * default factory and numbers threads from its own counter. The second wraps each Runnable in
 * RunnableWrapper and appends a caller-supplied counter to a prefix.
 */
package app.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threading.RunnableWrapper;

public final class BillingThreadFactory implements ThreadFactory {

    /** 0: delegates to the default factory and names threads "PlayBillingLibrary-n"; 1: uses a name prefix with a counter */
    public final int mode;
    public final Object delegate;
    public final Number counter;


    public BillingThreadFactory() {
        mode = 0;

        delegate = Executors.defaultThreadFactory();
        counter = new AtomicInteger(1);
    }

    public BillingThreadFactory(String threadPrefix, AtomicLong threadCount) {
        mode = 1;

        delegate = threadPrefix;
        counter = threadCount;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0: {
                AtomicInteger counter = (AtomicInteger) this.counter;
                ThreadFactory delegate = (ThreadFactory) this.delegate;

                Thread thread = delegate.newThread(runnable);
                // getAndIncrement() starts at 1, so the first thread is named
                // "PlayBillingLibrary-1".
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return thread;
            }
            default:
                String threadPrefix = (String) delegate;
                AtomicLong threadCount = (AtomicLong) this.counter;

                Thread thread = Executors.defaultThreadFactory().newThread(new RunnableWrapper(runnable));
                // The AtomicLong is the caller's own object, so factories sharing it never hand
                // out the same number. A counter at 5 names the next thread prefix + "5".
                thread.setName(threadPrefix + threadCount.getAndIncrement());
                return thread;
        }
    }
}
