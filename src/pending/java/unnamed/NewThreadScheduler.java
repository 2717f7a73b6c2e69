/*
 * Scheduler whose createWorker builds a new ThreadWorker from one ThreadFactory. The no-argument
 * constructor shares a static factory named "RxNewThreadScheduler".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final NamedThreadFactory DEFAULT_SCHEDULER;

    static {
        // The priority comes from the system property rx2.newthread-priority, defaulting to
        // NORM_PRIORITY, clamped to MIN..MAX; e.g. 15 becomes 10 and 0 becomes 1.
        int defaultPriority = Math.max((int) Thread.MIN_PRIORITY,
                Math.min((int) Thread.MAX_PRIORITY,
                        Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));

        DEFAULT_SCHEDULER = new NamedThreadFactory("RxNewThreadScheduler", defaultPriority);
    }

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_SCHEDULER);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Scheduler.Worker2 createWorker() {
        return new ThreadWorker(threadFactory);
    }
}
