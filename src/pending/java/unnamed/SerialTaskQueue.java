/*
 * Keeps a lock-guarded list of Function0 tasks together with an executor, a callback and a
 * TaskAction built over the queue itself. drain marks the queue closed and runs every queued task
 * on the calling thread while holding the lock, then empties the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SerialTaskQueue {
    public final Executor executor;
    public final Function0 callback;
    public final Object lock;
    public final ArrayList tasks;
    public int pendingCount;
    public boolean isRunning;
    public boolean isClosed;
    public final TaskAction drainTask;

    public SerialTaskQueue(Executor executor, Function0<Unit> callback) {
        executor.getClass();
        callback.getClass();
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
        this.tasks = new ArrayList();
        this.drainTask = new TaskAction(this, 5);
    }

    public final void drain() {
        Object obj = this.lock;
        synchronized (obj) {
            this.isClosed = true;
            // Tasks run in insertion order. If one throws, the list is not cleared, though
            // isClosed is already set.
            for (Function0 function0 : (ArrayList<Function0>) this.tasks) {
                function0.invoke();
            }
            this.tasks.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
