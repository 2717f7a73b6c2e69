/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute wraps
 * each task in a TaskWrapper and queues it under the shared lock. If no task is active,
 * scheduleNext hands the head of the queue to the delegate. When a wrapper's task ends, normally
 * or by throwing, the wrapper calls scheduleNext under the same lock, so the next task starts only
 * after the previous one has finished.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor2 implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    /**
     * Holds the wrapper last handed to the delegate, or null once the queue was found empty;
     * execute starts a new chain only while this is null.
     */
    public Runnable active;
    public final Object lock;

    public SerialExecutor2(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * Every caller in this class holds lock; when the queue is empty, poll returns null, active is
     * cleared and nothing runs until the next execute.
     */
    public final void scheduleNext() {
        Runnable runnable = (Runnable)this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new TaskWrapper(this, runnable));
            if (this.active == null) {
                this.scheduleNext();
            }
        }
    }

    public static class TaskWrapper implements Runnable {
        public final SerialExecutor2 owner;
        public final Runnable task;

        public TaskWrapper(SerialExecutor2 owner, Runnable runnable) {
            this.owner = owner;
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            }
            catch (Throwable throwable) {
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
                throw throwable;
            }
            synchronized (this.owner.lock) {
                this.owner.scheduleNext();
            }
        }
    }
}
