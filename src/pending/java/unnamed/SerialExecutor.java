/*
 * Runs submitted tasks one at a time, each on the executor given with it. execute starts a task at
 * once when none is running and otherwise queues it; lock guards both queue and running.
 * scheduleNext takes the next queued task, or clears running when the queue is empty.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public class SerialExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public boolean running;
    public final AtomicReference serialThread = new AtomicReference();

    public final void executeNow(Runnable runnable, Executor executor) {
        SerialTask serialTask = new SerialTask(this, runnable);
        try {
            // Each task is wrapped in a SerialTask that holds this executor.
            executor.execute(serialTask);
        } catch (RejectedExecutionException unused) {
            // A rejected task is dropped and the next queued one is started, so running is not
            // left set with nothing active.
            scheduleNext();
        }
    }

    public final void checkOnSerialThread() {
        // Throws IllegalStateException unless the calling thread is the one stored in
        // serialThread, and also when nothing is stored.
        Preconditions.checkState(Thread.currentThread().equals(this.serialThread.get()));
    }

    public final void execute(Runnable runnable, Executor executor) {
        synchronized (this.lock) {
            if (this.running) {
                this.queue.add(new PendingTask(executor, runnable, null));
                return;
            }
            // running is claimed under the lock, but executeNow runs after the lock is released,
            // so other callers can queue work while the executor call proceeds.
            this.running = true;
        }
        executeNow(runnable, executor);
    }

    public final void scheduleNext() {
        PendingTask pendingTask;
        synchronized (this.lock) {
            if (this.queue.isEmpty()) {
                this.running = false;
                return;
            }
            pendingTask = (PendingTask) this.queue.remove();
        }
        executeNow(pendingTask.runnable, pendingTask.executor);
    }

    public final Object lock = new Object();
}
