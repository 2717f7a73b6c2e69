/*
 * Each time it runs, it calls the handler's resumeUndispatched with the held dispatcher and Unit,
 * so that call can be scheduled as a plain task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;

public final class EmitRunnable implements Runnable {
    public final CoroutineDispatcher context;
    public final EventHandler handler;

    public EmitRunnable(CoroutineDispatcher coroutineContextHolder, EventHandler eventHandler) {
        this.context = coroutineContextHolder;
        this.handler = eventHandler;
    }

    @Override
    public final void run() {
        this.handler.resumeUndispatched(this.context, Unit.INSTANCE);
    }
}
